package com.mitarel.weallibrary.app;

import com.synovan.tiktok.ads.FAdsRewardedVideoListenerImpl;

/**
 * The library's rewarded-video listener: its screens answer the reward, the close and a failed
 * show; the ad's other events (load, show, play, click) are left to the ads module's defaults.
 */
public abstract class LAdsRewardedVideoListenerImpl extends FAdsRewardedVideoListenerImpl {
}
