/*
 * Serializable option pairing a points amount with its worth, both kept as strings, plus a
 * selected flag that starts false.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;

public class CoinsEntity implements Serializable {

    /**
     * point : 500
     * worth : 9.99
     */

    private String point;
    private String worth;
    private boolean select;

    public CoinsEntity(String point, String worth) {
        this.point = point;
        this.worth = worth;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getWorth() {
        return worth;
    }

    public void setWorth(String worth) {
        this.worth = worth;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Returns this, so selection can be chained onto construction: new CoinsEntity("500",
     * "9.99").setSelect(true) yields an item already selected.
     */
    public CoinsEntity setSelect(boolean select) {
        this.select = select;
        return this;
    }
}
