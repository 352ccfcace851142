/*
 * Pairs a Ways value with an int res and a select flag, and is Serializable. setSelect returns
 * this so calls can chain, while the other setters return nothing.
 */
package com.pribenix.weather.model.entity;

import com.pribenix.weather.ui.di.enums.Ways;

import java.io.Serializable;

public class WaysEntity implements Serializable {
    private Ways name;
    /**
     * The -1 default is always overwritten, since the only constructor assigns res.
     */
    private int res = -1;
    private boolean select;

    public WaysEntity(Ways name, int res) {
        this.name = name;
        this.res = res;
    }

    public boolean isSelect() {
        return select;
    }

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
