/*
 * Enum of task states with display labels, plus a reverse lookup from a label to its constant.
 */
package com.mitarel.weallibrary.enums;

public enum TaskState {
    NORMAL("默认"),
    NONE("去完成"),
    UN_TAKE("领奖励"),
    COMPLETED("已完成");

    private final String displayName;

    TaskState(String s) {
        this.displayName = s;
    }

    public String getDisplayName() {
        return displayName;
    }


    /**
     * Matches labels exactly and case-sensitively; null or unknown input falls back to NORMAL, so
     * "x" returns NORMAL.
     */
    public static TaskState getTask(String s) {
        for (TaskState item : TaskState.values()) {
            if (item.getDisplayName().equals(s)) {
                return item;
            }
        }
        return TaskState.NORMAL;
    }
}
