/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves: the
 * settings of one DataEye app.
 */
package cn.dataeye.android;

import android.content.Context;

public final class DataEyeConfig {

    public static DataEyeConfig getInstance(Context context, String appId, String serverUrl) {
        return new DataEyeConfig();
    }
}
