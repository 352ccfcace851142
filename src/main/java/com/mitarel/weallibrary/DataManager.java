/*
 * An in-memory holder of app-wide values: package version, cash and point totals, exchange value,
 * device id, user name and last place name. The values are shared through one lazily created
 * instance. The token is the only value not held in a field. It is read and written through
 * SPUtils under the key "TOKEN", so it survives release, while every field value is lost when a
 * new instance replaces the old one.
 */
package com.mitarel.weallibrary;

import com.mitarel.weallibrary.app.utils.SPUtils;

public class DataManager {

    /**
     * Null until getInstance first runs and again after release.
     */
    private static DataManager dataManager = null;


    public DataManager() {

    }

    public static DataManager getInstance() {
        if (dataManager == null) {
            dataManager = new DataManager();
        }
        return dataManager;
    }

    private String version;

    public String getPackageVersion() {
        return version;
    }

    public void setPackageVersion(String version) {
        this.version = version;
    }


    /**
     * Numeric fields start at 0 until a setter runs.
     */
    private double totalCash;

    public double getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(double totalCash) {
        this.totalCash = totalCash;
    }


    private int totalPoint;

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    private double exchange;

    public double getExchange() {
        return exchange;
    }

    public void setExchange(double exchange) {
        this.exchange = exchange;
    }

    /**
     * Starts as "", while the other string fields start as null.
     */
    private String deviceId = "";

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }


    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The name of the place the device was last located in.
     */
    private String poiName;

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getToken() {
        // Read from SPUtils on each call and never cached here.
        return SPUtils.getString("TOKEN");
    }

    public void setToken(String value) {
        SPUtils.pushString("TOKEN", value);
    }




    public void release() {
        // The next getInstance call returns an instance with every field back at its default. The
        // token stays in SPUtils.
        dataManager = null;
    }

}
