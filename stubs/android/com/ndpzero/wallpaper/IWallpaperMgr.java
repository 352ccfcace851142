/*
 * Stand-in for a live-wallpaper SDK (com.ndpzero.wallpaper, no Maven package): sets the SDK's
 * live wallpaper from a preview.
 */
package com.ndpzero.wallpaper;

import android.app.Activity;

public interface IWallpaperMgr {
    boolean isLiveWallpaperRunning();

    void setPreviewSize(int width, int height);

    void setPreviewRes(int res);

    void startSetWallPage(Activity activity);

    void addListener(IWallpaperMgrListener listener);
}
