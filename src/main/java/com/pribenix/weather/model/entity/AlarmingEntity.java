/*
 * Serializable wrapper whose only content is the list of AlarmingBean warnings; the list stays
 * null until set.
 */
package com.pribenix.weather.model.entity;

import java.io.Serializable;
import java.util.List;

public class AlarmingEntity implements Serializable {

    private List<AlarmingBean> alarming;

    public List<AlarmingBean> getAlarming() {
        return alarming;
    }

    public void setAlarming(List<AlarmingBean> alarming) {
        this.alarming = alarming;
    }
}
