package com.pribenix.weather.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A stored city: its place names, background picture (res) and photo path.
 */
@Entity
public class Main {
    @PrimaryKey
    public int id;

    public int res;

    public String city;

    public String province;

    public String district;

    public String street;

    public String poiName;

    public String path;

    /**
     * Room reads rows through this constructor, so the parameter names must match the field names.
     */
    public Main(int id, int res, String city, String province, String district, String street, String poiName, String path) {
        this.id = id;
        this.res = res;
        this.city = city;
        this.province = province;
        this.district = district;
        this.street = street;
        this.poiName = poiName;
        this.path = path;
    }
}
