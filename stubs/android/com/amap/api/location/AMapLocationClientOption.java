/*
 * Stand-in for the AMap location SDK (com.amap.api:location), which no registry serves: how a fix
 * is asked for.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    private boolean onceLocation;

    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        return this;
    }

    /**
     * The mode is ignored here; the AMap class keeps it for getLocationMode.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }
}
