/*
 * Stand-in for MVPArms (me.jessyan:arms), which no registry serves: loads an ImageConfig into its
 * ImageView through Glide.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageConfig;

public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfig> {

    @Override
    public void loadImage(Context context, ImageConfig config) {
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getModel());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        config.apply(request).into(config.getImageView());
    }
}
