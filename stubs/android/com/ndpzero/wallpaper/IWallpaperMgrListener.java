/*
 * Stand-in for a live-wallpaper SDK (com.ndpzero.wallpaper, no Maven package): told when the
 * user is sent to the system wallpaper page and when the wallpaper is set.
 */
package com.ndpzero.wallpaper;

import android.content.Context;

public interface IWallpaperMgrListener {
    void onJump(Context context);

    void onSuccess();
}
