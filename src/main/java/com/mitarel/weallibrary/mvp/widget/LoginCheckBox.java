/*
 * Checkbox that, after its normal draw, moves the bounds of its left compound drawable next to the
 * measured width of its text. With exact centre gravity, the drawable and text are treated as one
 * block centred horizontally. With any other gravity, all of the leftover width is placed before
 * the drawable.
 */
package com.mitarel.weallibrary.mvp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class LoginCheckBox extends AppCompatCheckBox {

    public LoginCheckBox(@NonNull Context context) {
        super(context);
    }

    public LoginCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index 0 is the left drawable, and the code below dereferences it, so one must be set.
        Drawable drawable = getCompoundDrawables()[0];
        int drawableLeft = 0;
        if (getGravity() == Gravity.CENTER) {
            float textWidth = getPaint().measureText(getText().toString());
            // For example, width 300, drawable 40 and text 100 give (300-40-100)/2 = 80, so the
            // icon spans 80 to 120.
            drawableLeft = (int) (getWidth() - drawable.getIntrinsicWidth() - textWidth) / 2;
        } else {
            float textWidth = getPaint().measureText(getText().toString());
            // Without centring, the offset is the whole leftover space, which is 160 in the
            // example above.
            drawableLeft = (int) (getWidth() - drawable.getIntrinsicWidth() - textWidth);
        }
        // The bounds are changed after super.onDraw has drawn, so the new position shows on the
        // following draw pass.
        drawable.setBounds(drawableLeft, 0, drawableLeft + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

    }
}
