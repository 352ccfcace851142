/*
 * Draws its text with a moving gradient highlight. onSizeChanged builds a gradient across the
 * view's width and sets it as the paint's shader, and each onDraw shifts that gradient sideways
 * and asks for another draw 100 ms later, so the band keeps sweeping.
 */
package com.evlarex.track.view.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class FlickerTextView extends TextView {
    public Matrix gradientMatrix;
    public LinearGradient gradient;
    public int offsetX;
    public int gradientColor = 0xFF000000;

    public FlickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // gradientMatrix stays null until the first onSizeChanged, so the sweep starts only once
        // the view has a size.
        if (gradientMatrix != null) {
            offsetX += getMeasuredWidth() / 5;
            // With width 100 the offset steps 20, 40 up to 140, then 160 passes 150 and the offset
            // resets to -50.
            if (offsetX > getMeasuredWidth() * 1.5) {
                offsetX = -getMeasuredWidth() / 2;
            }
            gradientMatrix.setTranslate(offsetX, 0);
            gradient.setLocalMatrix(gradientMatrix);
            postInvalidateDelayed(100);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The edges use the current text color and CLAMP extends them, so only the middle
        // gradientColor band stands out.
        gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                new int[]{getCurrentTextColor(), gradientColor, getCurrentTextColor()},
                null, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
        gradientMatrix = new Matrix();
    }

    /**
     * gradientColor is read only when onSizeChanged builds the gradient.
     */
    public void setGradientColor(int gradientColor) {
        this.gradientColor = gradientColor;
        postInvalidateDelayed(100);
    }

}
