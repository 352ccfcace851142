package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableCenterText extends AppCompatTextView {
    public DrawableCenterText(Context context) {
        super(context);
    }

    public DrawableCenterText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Leftover width is the content width minus the widest line, the left drawable's width
        // and, when both exist, the drawable padding. E.g. 300 - (120 + 24 + 8) = 148, half of
        // which is added to each of the left and right padding; the next draw then finds none.
        float left = getWidth() - getPaddingLeft() - getPaddingRight();
        float textWidth = 0;
        Layout layout = getLayout();
        if(layout != null) {
            for(int i = 0; i < layout.getLineCount(); i++) {
                // getLineRight is measured from the layout's left edge, so it serves as the line's
                // width.
                float cleft = layout.getLineRight(i);
                textWidth = Math.max(textWidth, cleft);
            }
        }
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = drawables[0]; // left
        left = (int)(left - (textWidth + (drawable != null ? drawable.getIntrinsicWidth() : 0)
                + (textWidth > 0 && drawable != null ? getCompoundDrawablePadding() : 0)));
        if(left != 0) {
            // Top and bottom padding are always reset to 0.
            setPadding(getPaddingLeft() + (int)left / 2, 0, getPaddingRight() + (int)left / 2, 0);
        }
        super.onDraw(canvas);
    }
}
