package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * Wind direction and force. level is text, so parse it before comparing: "10" sorts before "3".
 */
public class WindEntity implements Serializable {

    /**
     * direction : 东南风
     * level : 3
     */

    private String direction;
    /**
     * The bare number as text; the views append 级.
     */
    private String level;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
