/*
 * Holds two int values fixed at construction, a drawable ID and a name value, read through getters
 * with no setters.
 */
package com.pribenix.weather.model.entity;

public class Tab {
    private int drawableID;
    private int name;

    public Tab(int drawableID, int name) {
        this.drawableID = drawableID;
        this.name = name;
    }

    public int getDrawableID() {
        return drawableID;
    }

    public int getName() {
        return name;
    }
}
