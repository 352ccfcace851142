/*
 * Stand-in for the AMap location SDK (com.amap.api:location), which no registry serves. There is no
 * GPS here: the device's position is the setting "location" (system properties location.city,
 * location.province, location.district, location.latitude, location.longitude; without a city no
 * fix can be had). A fix is delivered on the main thread a second after startLocation, once for
 * a once-only option, else every second until stopLocation.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AMapLocationClient {
    private static final long FIX_DELAY = 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::deliver, FIX_DELAY);
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (listener == null) {
            return;
        }
        String city = System.getProperty("location.city", "");
        AMapLocation location = TextUtils.isEmpty(city)
                ? new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_LOCATION, 0, 0, "", "", "", "")
                : new AMapLocation(AMapLocation.LOCATION_SUCCESS,
                        Double.parseDouble(System.getProperty("location.latitude", "0")),
                        Double.parseDouble(System.getProperty("location.longitude", "0")),
                        "中国", System.getProperty("location.province", ""), city,
                        System.getProperty("location.district", ""));
        listener.onLocationChanged(location);
        if (!option.isOnceLocation()) {
            // Repeats every second whatever interval the option sets, where AMap uses the option's
            // interval.
            handler.postDelayed(this::deliver, FIX_DELAY);
        }
    }
}
