package com.action.bi.track.type;

/**
 * The state an ad page or dialog event reports (ExEvent.trackPage).
 */
public enum DialogState {
    EXCEPTION
}
