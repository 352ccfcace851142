package com.evlato.bi;

/**
 * The BI backends an event can go to; it travels with the event. DEFAULT events also go to
 * DataEye, ZIYAN events to the app's own collector only.
 */
public enum BiPlatform {
    /**
     * name() is sent as the "platform" field, so renaming a constant changes what reports carry.
     */
    DEFAULT,
    ZIYAN
}
