/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves: the
 * settings of one DataEye app.
 */
package cn.dataeye.android;

import android.content.Context;

public final class DataEyeConfig {
    final Context context;
    final String appId;
    final String serverUrl;

    private DataEyeConfig(Context context, String appId, String serverUrl) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static DataEyeConfig getInstance(Context context, String appId, String serverUrl) {
        return new DataEyeConfig(context, appId, serverUrl);
    }
}
