/*
 * Serializable generic wrapper pairing a position with a data item of type T, plus a second flag.
 * The two-argument constructor leaves second false. T is unbounded, so serializing a wrapper whose
 * data is not Serializable throws NotSerializableException.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class MainBean<T> implements Serializable {

    private int position;
    private T data;
    private boolean second;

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
