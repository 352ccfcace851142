package com.pribenix.weather.app;

/**
 * Hears which bottom tab was picked: the tab view's id and its position.
 */
public interface OnTabItemSelectListener {
    /**
     * Gets both the view id and the index, so a listener needn't map one to the other.
     */
    void onTabItemSelectListener(int viewId, int position);
}
