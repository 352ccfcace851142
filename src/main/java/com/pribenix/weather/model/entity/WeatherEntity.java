package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * One choice of the weather dialog list. select starts false.
 */
public class WeatherEntity implements Serializable {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Sets only this item's flag; keeping a single selected choice in the list is up to the
     * caller.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
