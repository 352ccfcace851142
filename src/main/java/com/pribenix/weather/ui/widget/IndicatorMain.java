/*
 * Draws a page indicator: a centered horizontal row of dots inside this layout. The current page's
 * dot is 9dp with the ic_position drawable, and the others are 4dp with the circle drawable.
 * setPagerSize builds the dots; setPointPosition then moves the large dot to a given index.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.pribenix.weather.R;

import static me.jessyan.autosize.utils.AutoSizeUtils.dp2px;

public class IndicatorMain extends RelativeLayout {

    private LinearLayout linearLayout;

    public IndicatorMain(Context context) {
        this(context, null);
    }

    public IndicatorMain(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorMain(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row is 9dp tall, the size of the large dot, so the row height does not change when
        // the large dot moves.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp2px(getContext(), 9));
        linearLayout.setLayoutParams(layoutParams);
        addView(linearLayout);
    }

    private View pointView() {
        View view = new View(getContext());
        LayoutParams layoutParams = new LayoutParams(dp2px(getContext(), 4), dp2px(getContext(), 4));
        layoutParams.setMargins(dp2px(getContext(), 4), 0, dp2px(getContext(), 4), 0);
        view.setLayoutParams(layoutParams);
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cicrcle_main));
        return view;
    }

    /**
     * Example for size 3: the first pass adds the large dot and then one small dot, and the next
     * pass adds a second small dot, giving three. Size 1 adds only the large dot and returns. Size
     * 0 or less leaves the row empty.
     */
    public void setPagerSize(int size) {
        linearLayout.removeAllViews();
        while (size > linearLayout.getChildCount()) {
            if (linearLayout.getChildCount() == 0) {
                View view = pointView();
                view.getLayoutParams().width = dp2px(getContext(), 9);
                view.getLayoutParams().height = dp2px(getContext(), 9);
                view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_position));
                linearLayout.addView(view);
            }
            if (size == 1)
                return;
            linearLayout.addView(pointView());
        }
    }

    /**
     * All dots are reset to the small style first, so exactly one large dot remains. index must be
     * within 0 to the dot count minus 1, because getChildAt returns null outside that range.
     */
    public void setPointPosition(int index) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);
            view.getLayoutParams().width = dp2px(getContext(), 4);
            view.getLayoutParams().height = dp2px(getContext(), 4);
            view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cicrcle_main));
        }
        View view = linearLayout.getChildAt(index);
        view.getLayoutParams().width = dp2px(getContext(), 9);
        view.getLayoutParams().height = dp2px(getContext(), 9);
        view.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_position));
    }
}
