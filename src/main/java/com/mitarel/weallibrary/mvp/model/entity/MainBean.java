/*
 * Pairs a position and a payload of type T with a flag named second.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

/**
 * 需要返回数据
 */
public class MainBean<T> implements Serializable {
    private int position;
    private boolean second;
    private T data;

    /**
     * This constructor leaves second at its default false; use the three-argument form to set it.
     */
    public MainBean(int position, T data) {
        this.position = position;
        this.data = data;
    }

    public MainBean(int position, boolean second, T data) {
        this.position = position;
        this.second = second;
        this.data = data;
    }

    public boolean isSecond() {
        return second;
    }

    public int getPosition() {
        return position;
    }

    public T getData() {
        return data;
    }
}
