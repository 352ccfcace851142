/*
 * Shows a day's air-quality or weather condition as a text view whose background drawable and text
 * both follow a Condition value. Construction shows EXCELLENT until setCondition is called again.
 */
package com.pribenix.weather.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pribenix.weather.R;
import com.pribenix.weather.ui.di.enums.Condition;

public class DayCondition extends AppCompatTextView {
    public DayCondition(Context context) {
        super(context);
        init();
    }

    public DayCondition(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setCondition(Condition.EXCELLENT);
    }

    /**
     * Both chains map any value not matched, including null, to the serious background and the
     * SERIOUS display name. Passing null therefore shows SERIOUS instead of throwing.
     */
    public void setCondition(Condition condition) {
        if (condition == Condition.EXCELLENT) {
            this.setBackgroundResource(R.drawable.excellent);
        } else if (condition == Condition.GOOD) {
            this.setBackgroundResource(R.drawable.good);
        } else if (condition == Condition.MILD) {
            this.setBackgroundResource(R.drawable.mild);
        } else if (condition == Condition.MODERATE) {
            this.setBackgroundResource(R.drawable.moderate);
        } else if (condition == Condition.SEVERE) {
            this.setBackgroundResource(R.drawable.severe);
        } else {
            this.setBackgroundResource(R.drawable.serious);
        }
        // The second chain gives the same mapping as the first, so the text always matches the
        // background chosen above.
        Condition con;
        if (condition == Condition.EXCELLENT) {
            con = Condition.EXCELLENT;
        } else if (condition == Condition.GOOD) {
            con = Condition.GOOD;
        } else if (condition == Condition.MILD) {
            con = Condition.MILD;
        } else if (condition == Condition.MODERATE) {
            con = Condition.MODERATE;
        } else if (condition == Condition.SEVERE) {
            con = Condition.SEVERE;
        } else {
            con = Condition.SERIOUS;
        }
        setText(con.getDisplayName());
    }
}
