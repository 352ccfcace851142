package com.pribenix.weather.app;

/**
 * Told which column of a chart (Days15View, Air24View) was tapped.
 */
public interface OnClickItemListener {
    /**
     * This is a method, though it is named like a type. Implementers must use this exact name.
     */
    void OnClickListener(int position);
}
