/*
 * Pairs each task constant with a Chinese label and resolves a label back to its constant through
 * getTask.
 */
package com.pribenix.weather.ui.di.enums;

public enum Task {
    ADD_CITY("添加城市"),
    CHANGE_BG("更换首页背景"),
    VIEW_WEATHER("查看明日天气"),
    WATCH_VIDEO("观看激励视频"),
    NORMAL("默认"),
    PLAY_AUDIO("语音播报天气"),
    NONE("去完成"),
    UN_TAKE("领奖励"),
    COMPLETED("已完成");

    private String displayName;

    Task(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Returns the first exact label match. A null or unmatched label yields NORMAL rather than
     * null, so callers never get null back.
     */
    public static Task getTask(String desc) {
        for (Task task : Task.values()) {
            if (task.getDisplayName().equals(desc)) {
                return task;
            }
        }
        return Task.NORMAL;
    }
}
