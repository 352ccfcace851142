package com.pribenix.weather.db.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Background of one city page: a bundled picture (res) or the user's photo (path, "" when none),
 * one row per areaId.
 */
@Entity
public class ImageBean {
    @PrimaryKey
    @NonNull
    public String areaId;

    public int res;

    public String path;

    /**
     * Room builds rows read back through this constructor, so the parameter names must match the
     * fields.
     */
    public ImageBean(@NonNull String areaId, int res, String path) {
        this.areaId = areaId;
        this.res = res;
        this.path = path;
    }
}
