/*
 * Enum of four error kinds, each mapped to a fixed display label that getDisplayName returns.
 */
package com.mitarel.weallibrary.enums;

public enum WithdrawError {

    EXCEED_TASK_LIMIT("任务超限"),
    INSUFFICIENT_POINTS("积分不足"),
    PAYMENT_FORBIDDEN("支付拒绝"),
    SERVICE_MAINTENANCE("服务维护中");

    private String displayName;

    WithdrawError(String s) {
        this.displayName = s;
    }


    public String getDisplayName() {
        return displayName;
    }

}
