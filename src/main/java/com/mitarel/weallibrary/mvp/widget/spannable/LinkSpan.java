/*
 * Clickable text span that paints its text in a given colour, with an optional underline, and
 * carries start and end offsets. The offsets are only stored and exposed through getters and
 * setters. updateDrawState does not use them, and clicking does nothing.
 */
package com.mitarel.weallibrary.mvp.widget.spannable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class LinkSpan extends ClickableSpan {
    private int start;
    private int end;

    private boolean isUnderline;

    /**
     * This value is passed straight to TextPaint.setColor, so it holds a colour value rather than
     * a resource id.
     */
    private int colorId;

    public LinkSpan(int colorId, boolean isUnderline, int start, int end) {
        this.colorId = colorId;
        this.isUnderline = isUnderline;
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so the default link colour and underline are replaced entirely by
        // this span's fields.
        ds.setColor(colorId);
        ds.setUnderlineText(isUnderline);
    }

    /**
     * The body is empty, so tapping the span has no effect of its own.
     */
    @Override
    public void onClick(View widget) {

    }

    @Override
    public String toString() {
        return "CustomLinkSpan{" +
                "start=" + start +
                ", end=" + end +
                ", colorId=" + colorId +
                ", isUnderline=" + isUnderline +
                '}';
    }
}
