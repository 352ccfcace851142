package com.mitarel.weallibrary.mvp.model.entity;

/**
 * The envelope of every server answer: code 0 is success, message says why not, data is the
 * answer itself.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Gson leaves an absent code at 0, so a missing code also counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
