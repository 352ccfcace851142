/*
 * Shows page progress for the guide screen as a row of dots inside a RelativeLayout, and on the
 * last page adds a button that leaves the guide. setPagerSize fills the row once. setPointPosition
 * then restyles the dots for the current page, so it must come after setPagerSize, because it uses
 * the dot count to find the last page. The RelativeLayout's first child is always the dot row, and
 * any later child is a button added by setPointPosition.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pribenix.weather.R;
import com.mitarel.weallibrary.app.utils.AppConfig;
import com.pribenix.weather.app.utils.Utils;
import com.pribenix.weather.ui.activity.GuideActivity;
import com.pribenix.weather.ui.activity.MainActivity;
import com.pribenix.weather.ui.manager.BIManager;
import com.jess.arms.integration.AppManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class IndicatorView extends RelativeLayout {

    private LinearLayout linearLayout;

    private void init() {
        linearLayout = new LinearLayout(getContext());
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The row is 8dp high, matching the dot height, and only as wide as its dots.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, AutoSizeUtils.dp2px(getContext(),8)));
        addView(linearLayout);
    }

    private View pointView() {
        View view = new View(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(),8),AutoSizeUtils.dp2px(getContext(),8));
        // Each plain dot is 8dp wide with 4dp on each side, so it takes 16dp of the row; the
        // widened active dot takes 26 + 8 = 34dp.
        layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(),4),0,AutoSizeUtils.dp2px(getContext(),4),0);
        view.setLayoutParams(layoutParams);
        view.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.circle_guide));
        return view;
    }

    private AppCompatTextView finishView() {
        AppCompatTextView textView = new AppCompatTextView(getContext());
        textView.setLayoutParams(new RelativeLayout.LayoutParams(AutoSizeUtils.dp2px(getContext(),220),AutoSizeUtils.dp2px(getContext(),42)));
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_life));
        textView.setText(R.string.now);
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
        textView.setTextSize(17.0F);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without any effect whenever Utils.isFastClick() reports false; otherwise
                // it logs the click, stores the "FIRST" value and starts MainActivity from the
                // GuideActivity found in AppManager.
                if (!Utils.isFastClick()){
                    return;
                }
                BIManager.getInstance().pagerClick("guidepage","openapp");
                AppConfig.setStringConfig(getContext(), "FIRST", "FIRST");
                MainActivity.start(AppManager.getAppManager().findActivity(GuideActivity.class));
            }
        });
        return textView;
    }

    /**
     * Rebuilds the dots from scratch. The first pass adds the 26dp active dot plus one plain dot
     * (only the active dot for size 1), and later passes add one plain dot each. For size 3 the
     * row holds three dots with the first one active. A size of 0 or less leaves the row empty.
     */
    public void setPagerSize(int size) {
        linearLayout.removeAllViews();
        while (size > linearLayout.getChildCount()) {
            if (linearLayout.getChildCount() == 0) {
                View view = pointView();
                view.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(),26);
                view.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_guide));
                linearLayout.addView(view);
                // Without this return, the unconditional add below would put a second, plain dot
                // in a one-page row.
                if (size == 1)
                    return;
            }
            linearLayout.addView(pointView());
        }
    }

    public void setPointPosition(int position) {
        // On the last page the button is added and the method returns, so the dot highlight stays
        // as it was for the previous position.
        if (position == linearLayout.getChildCount() - 1){
            addView(finishView());
            return;
        }
        // Child 0 is the dot row, so any extra child is a button added earlier; removing the last
        // child takes that button away when the user moves back from the last page.
        if (getChildCount() > 1){
            removeViewAt(getChildCount() - 1);
        }
        // Every dot is first reset to the plain 8dp circle, so only the dot at position ends up
        // active; for position 1 of 3 the widths become 8, 26 and 8dp.
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);
            view.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(),8);
            view.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.circle_guide));
        }
        // position must be a valid dot index, because getChildAt returns null outside 0..count-1
        // and the next line would then throw.
        View view = linearLayout.getChildAt(position);
        view.getLayoutParams().width = AutoSizeUtils.dp2px(getContext(),26);
        view.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.shape_guide));
    }

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
