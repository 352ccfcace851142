package com.pribenix.weather.app;

/**
 * Told when a dialog closes.
 */
public interface CloseListener {
    /**
     * close takes no argument, so one listener cannot tell two dialogs apart.
     */
    void close();
}
