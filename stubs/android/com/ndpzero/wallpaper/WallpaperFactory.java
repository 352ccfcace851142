/*
 * Stand-in for a live-wallpaper SDK (com.ndpzero.wallpaper, no Maven package): hands out the
 * SDK's implementation of a manager interface.
 */
package com.ndpzero.wallpaper;

public final class WallpaperFactory {
    private static final WallpaperFactory INSTANCE = new WallpaperFactory();
    private final C15220b manager = new C15220b();

    private WallpaperFactory() {
    }

    public static WallpaperFactory getInstance() {
        return INSTANCE;
    }

    /** The manager for IWallpaperMgr or AbstractC15219a; null for any other type. */
    public Object getImplClass(Class<?> type) {
        return type.isInstance(manager) ? manager : null;
    }
}
