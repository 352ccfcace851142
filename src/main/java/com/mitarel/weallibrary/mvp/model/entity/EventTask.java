/*
 * Pairs a clicked position with any payload type T.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import java.io.Serializable;

public class EventTask<T> implements Serializable {
    //点击对象位置
    private int position;
    private T taskEntity;

    /**
     * No setters exist, so position and payload are fixed once built.
     */
    public EventTask(int position, T taskEntity) {
        this.position = position;
        this.taskEntity = taskEntity;
    }

    public int getPosition() {
        return position;
    }

    public T getTaskEntity() {
        return taskEntity;
    }
}
