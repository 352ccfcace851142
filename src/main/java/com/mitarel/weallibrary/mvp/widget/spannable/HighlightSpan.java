package com.mitarel.weallibrary.mvp.widget.spannable;

import android.text.style.ForegroundColorSpan;

/**
 * Colours the text between start and end (end exclusive), e.g. a link once it was tapped.
 */
public class HighlightSpan extends ForegroundColorSpan {
    private final int start;
    private final int end;

    public HighlightSpan(int color, int start, int end) {
        // start and end are only stored. The range the colour covers is the one given to setSpan,
        // so keep the two equal.
        super(color);
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }
}
