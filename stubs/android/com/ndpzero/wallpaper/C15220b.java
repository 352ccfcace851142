/*
 * Stand-in for a live-wallpaper SDK (com.ndpzero.wallpaper, no Maven package): its one wallpaper
 * manager. This stand-in ships no wallpaper service, so no live wallpaper of it ever runs and
 * starting one reports nothing; it keeps the preview and listeners it is given until destroyed.
 */
package com.ndpzero.wallpaper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class C15220b extends AbstractC15219a {
    private final List<IWallpaperMgrListener> listeners = new ArrayList<>();
    private int previewWidth, previewHeight, previewRes;

    @Override
    public boolean isLiveWallpaperRunning() {
        return false;
    }

    @Override
    public void setPreviewSize(int width, int height) {
        previewWidth = width;
        previewHeight = height;
    }

    @Override
    public void setPreviewRes(int res) {
        previewRes = res;
    }

    @Override
    public void startSetWallPage(Activity activity) {
    }

    @Override
    public void addListener(IWallpaperMgrListener listener) {
        listeners.add(listener);
    }

    @Override
    public void destroy() {
        listeners.clear();
        previewWidth = previewHeight = previewRes = 0;
    }
}
