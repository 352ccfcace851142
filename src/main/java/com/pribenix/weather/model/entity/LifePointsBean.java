package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * One life index. The icon is not sent: LifeItemHolder picks it by position from
 * Constants.lifeRes.
 */
public class LifePointsBean implements Serializable {

    /**
     * name and value are shown as sent; no unit or format is applied here.
     */
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
