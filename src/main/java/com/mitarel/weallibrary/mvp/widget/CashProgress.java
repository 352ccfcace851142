/*
 * Progress bar that inflates cash_progress into itself and splits a row between a completed
 * segment and an undone segment according to two counts. Every constructor runs init, so the child
 * views are found before setData can be called. setData hides the whole widget when both counts
 * are zero. Otherwise it sets the segment weights, the two labels and the end and current markers.
 */
package com.mitarel.weallibrary.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mitarel.weallibrary.R;

public class CashProgress extends RelativeLayout {
    private View complete;
    private View undone;
    private AppCompatTextView completeText;
    private AppCompatTextView undoneText;
    private AppCompatImageView end;
    private AppCompatImageView current;

    public CashProgress(Context context) {
        this(context, null);
    }

    public CashProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.cash_progress, this);
        this.complete = view.findViewById(R.id.complete);
        this.undone = view.findViewById(R.id.undone);
        this.completeText = view.findViewById(R.id.completeText);
        this.undoneText = view.findViewById(R.id.undoneText);
        this.end = view.findViewById(R.id.end);
        this.current = view.findViewById(R.id.current);
    }

    public void setData(int comp, int undo) {
        // When both counts are zero there is nothing to draw, and returning here also keeps the
        // weight divisions below from running.
        if (comp + undo == 0) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }
        // The params are cast to LinearLayout's, so complete and undone must sit inside a
        // LinearLayout in cash_progress.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) complete.getLayoutParams();
        // Weight is completed over target, so comp 3 and undo 10 give 0.3.
        layoutParams.weight = comp / (float) undo;
        complete.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) undone.getLayoutParams();
        // The undone share is floored at zero. For 3 of 10 it is 7/10 = 0.7, so the two weights
        // sum to 1.0, and once comp reaches undo this segment gets weight 0.
        layoutParams.weight = Math.max(undo - comp, 0) / (float) undo;
        undone.setLayoutParams(layoutParams);

        completeText.setText(getResources().getString(R.string.complete_s, String.valueOf(comp)));
        undoneText.setText(getResources().getString(R.string.undone_s, String.valueOf(undo)));
        // With no progress the current marker's margins are reset to zero.
        if (comp == 0) {
            LinearLayout.LayoutParams parent = (LinearLayout.LayoutParams) current.getLayoutParams();
            parent.setMargins(0, 0, 0, 0);
            current.setLayoutParams(parent);
        }

        // When the completed count reaches or passes the target, the end marker is hidden.
        if (comp >= undo) {
            end.setVisibility(GONE);
        }
    }

}
