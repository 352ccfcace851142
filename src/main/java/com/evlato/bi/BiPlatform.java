package com.evlato.bi;

/**
 * The BI backends an event can go to; it travels with the event.
 */
public enum BiPlatform {
    DEFAULT,
    ZIYAN
}
