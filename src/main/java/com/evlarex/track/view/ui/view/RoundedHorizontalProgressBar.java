/*
 * A horizontal ProgressBar that installs one of two layered progress drawables, rounded or plain,
 * and recolors their background and progress layers. The constructors that take attributes read
 * both colors and the rounded flag from styled attributes before installing a drawable. The
 * context-only constructor keeps the field defaults. applyColors relies on the layer types of the
 * chosen resource, and it uses the same rounded flag to pick its casts, so that flag must match
 * the drawable currently installed.
 */
package com.evlarex.track.view.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import com.squareup.pangle.core.R;

public class RoundedHorizontalProgressBar extends ProgressBar {

    /**
     * Defaults used by the context-only constructor; loadAttributes overwrites both with the
     * attribute values or the same defaults.
     */
    public int backgroundColor = Color.GRAY; // 默认背景颜色
    public int progressColor = Color.BLUE; // 默认进度颜色

    /**
     * Decides both which drawable resource is installed and how applyColors casts the progress
     * layer, so it must not change without reinstalling a matching drawable.
     */
    public boolean rounded = true;

    /**
     * No attribute set here, so the drawable and colors come from the field initializers.
     */
    public RoundedHorizontalProgressBar(Context context) {
        super(context);
        initProgressDrawable();
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public RoundedHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // The TypedArray is read fully and then recycled before any drawable work, so no attribute
        // reads may follow the recycle call.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedHorizontalProgress);
        backgroundColor = a.getColor(R.styleable.RoundedHorizontalProgress_backgroundColor, Color.GRAY);
        progressColor = a.getColor(R.styleable.RoundedHorizontalProgress_progressColor, Color.BLUE);
        rounded = a.getBoolean(R.styleable.RoundedHorizontalProgress_isRounded,true);

        a.recycle();

        // Chosen after rounded is read, since the flag selects the resource.
        setProgressDrawable(rounded?(LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.out_rounded_progress_bar_horizontal, null):(LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.out_progress_bar_horizontal, null));
        // Must run after setProgressDrawable, because applyColors reads the layers back through
        // getProgressDrawable.
        applyColors(backgroundColor, progressColor);
    }



    public final void initProgressDrawable() {
        setProgressDrawable(rounded?(LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.out_rounded_progress_bar_horizontal, null):(LayerDrawable) ResourcesCompat.getDrawable(getResources(), R.drawable.out_progress_bar_horizontal, null));
        applyColors(backgroundColor, progressColor);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Looks up the layers by the standard background and progress ids, sets the background
     * GradientDrawable's fill directly, and colors the progress layer in a way that depends on its
     * wrapper type.
     */
    public void applyColors(@ColorInt int backgroundColor, @ColorInt int progressColor) {
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);

        ((GradientDrawable) background).setColor(backgroundColor);

        if (rounded){
            // In the rounded resource the progress layer is a ScaleDrawable, so its inner
            // GradientDrawable gets the solid color.
            Drawable progressDrawable = ((ScaleDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress)).getDrawable();
            ((GradientDrawable) progressDrawable).setColor(progressColor);
            setProgressDrawable(layerDrawable);
        }else{
            ClipDrawable progressDrawable = (ClipDrawable)layerDrawable.findDrawableByLayerId(android.R.id.progress);
            // In the plain resource the progress layer is a ClipDrawable. MULTIPLY combines
            // progressColor with the layer's own pixels, so the result matches progressColor
            // exactly only where the underlying drawable is white.
            progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
            setProgressDrawable(layerDrawable);
        }

    }
}
