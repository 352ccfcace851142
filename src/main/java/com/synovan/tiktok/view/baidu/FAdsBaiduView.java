package com.synovan.tiktok.view.baidu;

import android.content.Context;
import android.widget.FrameLayout;

import com.synovan.tiktok.model.AdChannel;
import com.synovan.tiktok.util.PrefUtils;

/**
 * A full-size Baidu news feed (FAdsBaiduNative) for a placement; each example is the feed of one
 * channel. The feed loads when the view is attached.
 */
public class FAdsBaiduView extends FrameLayout {

    public FAdsBaiduView(Context context) {
        super(context);
        // Makes stored settings ready before any feed is built.
        PrefUtils.init(context);
    }

    public void setExample1(String placementId) {
        showFeed(placementId, AdChannel.ENTERTAINMENT);
    }

    public void setExample2(String placementId) {
        showFeed(placementId, AdChannel.SPORTS);
    }

    public void setExample3(String placementId) {
        showFeed(placementId, AdChannel.HOT);
    }

    public void setExample6(String placementId) {
        showFeed(placementId, AdChannel.RECOMMEND);
    }

    /**
     * Each call builds a new feed, even for the same placement and channel.
     */
    public void showFeed(String placementId, AdChannel channel) {
        FAdsBaiduNative feed = new FAdsBaiduNative(getContext());
        feed.initAds(getContext(), placementId, channel);
        // Removing first keeps one feed at a time; a second call replaces the first.
        removeAllViews();
        addView(feed, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
