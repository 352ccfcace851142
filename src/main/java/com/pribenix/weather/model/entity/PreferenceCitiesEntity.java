package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * One saved city of the account with its weather of today. It is put in a Bundle, so every field
 * must stay Serializable.
 */
public class PreferenceCitiesEntity implements Serializable {

    private AreaBean area;
    private Day15Entity today;

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public Day15Entity getToday() {
        return today;
    }

    public void setToday(Day15Entity today) {
        this.today = today;
    }

    /**
     * The city name. The presenters join the list with toString() and send the result as
     * PREFERENCE_CITY, e.g. "杭州,北京".
     */
    @Override
    public String toString() {
        // Empty rather than "null" when the area or its name is missing, so a join gives "杭州,,北京",
        // not "杭州,null,北京".
        return area == null || area.getName() == null ? "" : area.getName();
    }
}
