package com.pribenix.weather.utils;

import android.os.SystemClock;

/**
 * Lets one call through per interval: a call within the interval of the last one let through is
 * too frequent.
 */
public class Throttler {
    private final long intervalMillis;
    /**
     * -1 means nothing has passed yet, so the first call always goes through.
     */
    private long lastPassed = -1;

    public Throttler(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public synchronized boolean isBiTooFrequent() {
        // elapsedRealtime does not change when the wall clock is changed.
        long now = SystemClock.elapsedRealtime();
        if (lastPassed >= 0 && now - lastPassed < intervalMillis) {
            return true;
        }
        lastPassed = now;
        return false;
    }
}
