/*
 * Image view that, after setNeedRadio(true), clips its drawing to a rounded rectangle whose corner
 * radius is 5 dp converted to pixels. The same clip path is built in both dispatchDraw and onDraw
 * before the superclass call. Any exception in either is caught, so it does not leave the draw
 * pass.
 */
package com.evlarex.track.view.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageView extends AppCompatImageView {
    public boolean needRadio;
    public int radius;

    public RoundImageView(Context context) {
        super(context);
        radius = dpToPx(getContext(), 5f);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = dpToPx(getContext(), 5f);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = dpToPx(getContext(), 5f);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; 5 dp at density 2.75 gives 13.75 +
     * 0.5 = 14.25, so 14 px.
     */
    public static int dpToPx(Context context, float dp) {
        float factor = context.getResources().getDisplayMetrics().density;
        return (int) (dp * factor + 0.5f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            if (needRadio) {
                int w = getWidth();
                int h = getHeight();
                // Each corner is a quadratic curve using the view's corner point as its control
                // point, running from radius along one edge to radius along the next, with
                // straight edges in between.
                Path path = new Path();
                path.moveTo(radius, 0);
                path.lineTo(w - radius, 0);
                path.quadTo(w, 0, w, radius);
                path.lineTo(w, h - radius);
                path.quadTo(w, h, w - radius, h);
                path.lineTo(radius, h);
                path.quadTo(0, h, 0, h - radius);
                path.lineTo(0, radius);
                path.quadTo(0, 0, radius, 0);
                canvas.clipPath(path);
            }
            super.dispatchDraw(canvas);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            // An image view paints its drawable in onDraw, so the clip must be on the canvas
            // before super.onDraw runs.
            if (needRadio) {
                int w = getWidth();
                int h = getHeight();
                Path path = new Path();
                path.moveTo(radius, 0);
                path.lineTo(w - radius, 0);
                path.quadTo(w, 0, w, radius);
                path.lineTo(w, h - radius);
                path.quadTo(w, h, w - radius, h);
                path.lineTo(radius, h);
                path.quadTo(0, h, 0, h - radius);
                path.lineTo(0, radius);
                path.quadTo(0, 0, radius, 0);
                canvas.clipPath(path);
            }
            super.onDraw(canvas);
        } catch (Exception e) {
        }
    }

    /**
     * The flag is only read while drawing, so a change shows on the next draw.
     */
    public void setNeedRadio(boolean needRadio) {
        this.needRadio = needRadio;
    }

}
