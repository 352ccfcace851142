/*
 * Enum of five states, each paired with a fixed display label read through getDisplayName.
 */
package com.mitarel.weallibrary.enums;

public enum Sign {

    UN_TAKE("可翻倍"),
    STAGE_REWARD("3天的阶段性奖励"),
    REWARD("第七天未签"),
    NONE("未签"),
    COMPLETED("已完成");

    private String displayName;

    Sign(String s) {
        this.displayName = s;
    }

    public String getDisplayName() {
        return displayName;
    }

}
