/*
 * Stand-in for MVPArms (me.jessyan:arms), which no registry serves: what one image load asks for.
 * An app's own config extends it; the two hooks let it choose what is loaded and add options.
 */
package com.jess.arms.http.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public class ImageConfig {
    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    /** What is loaded: the url unless a config says otherwise. */
    public Object getModel() {
        return url;
    }

    /** Adds a config's own options (transition, transformations) to the request. */
    public RequestBuilder<Drawable> apply(RequestBuilder<Drawable> request) {
        return request;
    }
}
