/*
 * Holds one lazily created AMapManager that runs single-shot location requests through the AMap
 * location client. Each startOnceLocation call destroys the previous client via release(). It then
 * builds a new client bound to the given listener, configures a high-accuracy one-time fix and
 * starts it.
 */
package com.pribenix.weather.ui.manager;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 *
 *  地图辅助类
 */

public class AMapManager {

  private static AMapManager mapManager;
  /**
   * The client of the most recent request, replaced by each startOnceLocation call.
   */
  private AMapLocationClient mLocationClient;

  public static AMapManager getInstance() {
    if(mapManager == null) {
      mapManager = new AMapManager();
    }

    return mapManager;
  }

  public void startOnceLocation(Context context, AMapLocationListener listener) {
    // A client from an earlier request is destroyed before it is replaced.
    release();
    mLocationClient = new AMapLocationClient(context);

    mLocationClient.setLocationListener(listener);
    if(listener != null) {
      listener.onLocationChanged(null);
    }

    AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
    mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
    mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    // Together these two options ask for a single, most recent fix rather than continuous updates.
    mLocationOption.setOnceLocation(true);
    mLocationOption.setOnceLocationLatest(true);

    mLocationClient.setLocationOption(mLocationOption);
    mLocationClient.stopLocation();
    mLocationClient.startLocation();
  }

  public void release() {
    if(mLocationClient != null) {
      mLocationClient.onDestroy();
    }
  }
}
