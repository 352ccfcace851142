/*
 * Holds a withdrawal check result: a success flag, an error value and error details with a message
 * and a remaining amount.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import com.mitarel.weallibrary.enums.WithdrawError;

import java.io.Serializable;

/**
 * 提现检测实体
 */
public class WithdrawCheck implements Serializable {

    private boolean succeed;
    private WithdrawError error;
    /**
     * Null unless set, so callers check it before reading a message or remainder.
     */
    private ErrorDetailsBean errorDetails;

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public WithdrawError getError() {
        return error;
    }

    public void setError(WithdrawError error) {
        this.error = error;
    }

    public ErrorDetailsBean getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(ErrorDetailsBean errorDetails) {
        this.errorDetails = errorDetails;
    }

    public static class ErrorDetailsBean implements Serializable {

        private String errorMessage;
        /**
         * A boxed Long, so null means no value and differs from 0; unboxing a null remain into a
         * long throws NullPointerException.
         */
        private Long remain;

        public Long getRemain() {
            return remain;
        }

        public void setRemain(Long remain) {
            this.remain = remain;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
