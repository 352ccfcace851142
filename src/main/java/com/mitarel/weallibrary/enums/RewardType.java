package com.mitarel.weallibrary.enums;

/**
 * What a points dialog offers: CAN_DOUBLE a video that doubles the reward, HAVE_DOUBLE shows the
 * reward already doubled, DEFAULT neither.
 */
public enum RewardType {
    CAN_DOUBLE,
    HAVE_DOUBLE,
    DEFAULT
}
