package com.synovan.tiktok.model;

/**
 * A channel of the Baidu news feed, by the content network's channel id.
 */
public enum AdChannel {
    ENTERTAINMENT(1001),
    SPORTS(1002),
    HOT(1021),
    RECOMMEND(1022);

    /**
     * These fixed numbers are sent to the content network; reordering the constants leaves them
     * unchanged.
     */
    public final int channelId;

    AdChannel(int channelId) {
        this.channelId = channelId;
    }
}
