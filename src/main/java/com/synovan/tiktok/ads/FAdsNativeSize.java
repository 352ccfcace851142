package com.synovan.tiktok.ads;

import android.view.ViewGroup;

/**
 * The size a native ad is requested and rendered at, in dp; WRAP_CONTENT fills the width and
 * takes the height it needs.
 */
public enum FAdsNativeSize {
    /**
     * This holds the layout constants -1 and -2, not dp values.
     */
    WRAP_CONTENT(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
    NATIVE_270x480(270, 480);

    public final int width;
    public final int height;

    FAdsNativeSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
