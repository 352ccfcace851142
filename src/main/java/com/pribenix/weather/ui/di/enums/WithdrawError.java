/*
 * Holds three error constants, each carrying a Chinese message returned by getDisplayName. Nothing
 * maps a message back to a constant.
 */
package com.pribenix.weather.ui.di.enums;

public enum WithdrawError {
    EXCEED_TASK_LIMIT("任务超限"),
    INSUFFICIENT_POINTS("积分不足"),
    SERVICE_MAINTENANCE("服务维护中");

    private String displayName;

    WithdrawError(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
