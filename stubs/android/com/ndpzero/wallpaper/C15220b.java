/*
 * Stand-in for a live-wallpaper SDK (com.ndpzero.wallpaper, no Maven package): its one wallpaper
 * manager. This stand-in ships no wallpaper service, so no live wallpaper of it ever runs and
 * starting one reports nothing.
 */
package com.ndpzero.wallpaper;

import android.app.Activity;

public class C15220b extends AbstractC15219a {

    @Override
    public boolean isLiveWallpaperRunning() {
        return false;
    }

    @Override
    public void setPreviewSize(int width, int height) {
    }

    @Override
    public void setPreviewRes(int res) {
    }

    @Override
    public void startSetWallPage(Activity activity) {
    }

    @Override
    public void addListener(IWallpaperMgrListener listener) {
    }

    @Override
    public void destroy() {
    }
}
