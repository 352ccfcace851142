package com.pribenix.weather.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.ImageConfig;

import java.security.MessageDigest;

/**
 * One background load for the ImageLoader: a photo path (url) or, without one, a bundled picture
 * (res), optionally blurred and cross-faded in.
 */
public class MyConfigImpl extends ImageConfig {
    private int res;
    private int blurValue;
    private boolean isCrossFade;

    private MyConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.errorPic = builder.errorPic;
        this.res = builder.res;
        this.blurValue = builder.blurValue;
        this.isCrossFade = builder.isCrossFade;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Object getModel() {
        // Uses res only when there is no url and res is non-zero. Otherwise it returns url, which
        // is null or empty when neither was set.
        return TextUtils.isEmpty(url) && res != 0 ? Integer.valueOf(res) : url;
    }

    @Override
    public RequestBuilder<Drawable> apply(RequestBuilder<Drawable> request) {
        if (isCrossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        // Blur is only created for values above 0, so its radius is never 0 when it divides.
        return blurValue > 0 ? request.transform(new Blur(blurValue)) : request;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int errorPic;
        private int res;
        private int blurValue;
        private boolean isCrossFade;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder res(int res) {
            this.res = res;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }

        public MyConfigImpl build() {
            return new MyConfigImpl(this);
        }
    }

    /**
     * Blurs by shrinking the picture by the blur value and smoothly scaling it back up.
     */
    private static final class Blur extends BitmapTransformation {
        /**
         * Always above 0, because apply only builds Blur for a positive blurValue.
         */
        private final int radius;

        Blur(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int width = toTransform.getWidth(), height = toTransform.getHeight();
            // Example: 1080x1920 with radius 25 shrinks to 43x76 and scales back to 1080x1920.
            // max(1, …) keeps a side at 1 px when radius exceeds it. outWidth and outHeight are
            // ignored, so the result keeps the source size.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, width / radius), Math.max(1, height / radius), true);
            return Bitmap.createScaledBitmap(small, width, height, true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The cache key, equals and hashCode depend only on radius. Glide therefore treats two
            // loads with the same radius as one transformation when caching.
            messageDigest.update(("MyConfigImpl.Blur" + radius).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Blur && ((Blur) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return 31 * radius + 7;
        }
    }
}
