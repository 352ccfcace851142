/*
 * Pairs a Ways value with an int res and a selected flag.
 */
package com.mitarel.weallibrary.mvp.model.entity;

import com.mitarel.weallibrary.enums.Ways;

import java.io.Serializable;

/**
 * 收益获取途径\积分获取途径
 */
public class WaysEntity implements Serializable {
    private Ways name;
    private int res = -1;
    //自定义页面属性
    private boolean select;

    /**
     * Both arguments are stored as given; nothing checks name for null.
     */
    public WaysEntity(Ways name, int res) {
        this.name = name;
        this.res = res;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Unlike the other setters this returns this, so it can be chained straight after the
     * constructor.
     */
    public WaysEntity setSelect(boolean select) {
        this.select = select;
        return this;
    }

    public Ways getName() {
        return name;
    }

    public void setName(Ways name) {
        this.name = name;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }
}
