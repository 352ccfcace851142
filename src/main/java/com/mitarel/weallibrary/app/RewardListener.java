package com.mitarel.weallibrary.app;

/**
 * Told when the double button of a reward dialog is pressed.
 */
public interface RewardListener {
    void doublePoints();
}
