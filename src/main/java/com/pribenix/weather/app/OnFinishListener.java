package com.pribenix.weather.app;

/**
 * Told when a voice read-out (BaiduManager) ends, stops or fails.
 */
public interface OnFinishListener {
    /**
     * Called the same way for all three endings. The reason isn't passed.
     */
    void onFinish();
}
