package com.mitarel.weallibrary.app;

/**
 * Told when BaseDialog's countdown has ended.
 */
public interface TimerListener {
    void onFinish();
}
