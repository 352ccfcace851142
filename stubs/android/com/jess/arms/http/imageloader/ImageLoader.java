/*
 * Stand-in for MVPArms (me.jessyan:arms), which no registry serves: the app's one image loader,
 * handing each load to its strategy.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {
    private final BaseImageLoaderStrategy<ImageConfig> strategy;

    public ImageLoader(BaseImageLoaderStrategy<ImageConfig> strategy) {
        this.strategy = strategy;
    }

    public void loadImage(Context context, ImageConfig config) {
        strategy.loadImage(context, config);
    }
}
