/*
 * Stand-in for a live-wallpaper SDK (com.ndpzero.wallpaper, no Maven package): the base of the
 * SDK's wallpaper managers, which hold fetched material until destroyed.
 */
package com.ndpzero.wallpaper;

public abstract class AbstractC15219a implements IWallpaperMgr {

    public abstract void destroy();
}
