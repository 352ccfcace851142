/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves: the
 * settings of one DataEye app; the stand-in keeps its app id (it sends to no server).
 */
package cn.dataeye.android;

import android.content.Context;

public final class DataEyeConfig {
    final String appId;

    private DataEyeConfig(String appId) {
        this.appId = appId;
    }

    public static DataEyeConfig getInstance(Context context, String appId, String serverUrl) {
        return new DataEyeConfig(appId);
    }
}
