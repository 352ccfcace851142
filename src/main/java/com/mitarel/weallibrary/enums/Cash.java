/*
 * Enum of six states, each holding a fixed display label that getDisplayName returns unchanged.
 */
package com.mitarel.weallibrary.enums;

public enum Cash {
    PENDING("未开始"),
    START("开始但未完成任务"),
    PROCESS("已完成任务"),
    ACTIVE("活跃任务"),
    DISABLED("不可完成"),
    COMPLETED("已完成");

    private String displayName;

    Cash(String s) {
        this.displayName = s;
    }

    public String getDisplayName() {
        return displayName;
    }


}
