/*
 * Stand-in for MVPArms (me.jessyan:arms), which no registry serves: the engine ImageLoader loads
 * through.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    void loadImage(Context context, T config);
}
