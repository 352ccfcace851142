package com.pribenix.weather.model.entity;

import java.io.Serializable;

/**
 * The city of a weather answer: the area of InfoEntity and of PreferenceCitiesEntity.
 */
public class AreaBean implements Serializable {

    /**
     * areaId : 330100
     * name : 杭州
     * local : true
     */

    private String areaId;
    private String name;
    /**
     * True only for the account's located city (LOCAL_CITY).
     */
    private boolean local;

    /**
     * An id kept as text; compare with equals.
     */
    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * False both for other cities and when the answer leaves the flag out.
     */
    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }
}
