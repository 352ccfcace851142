/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves. It keeps
 * and sends nothing.
 */
package cn.dataeye.android;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.List;

public final class DataEyeAnalyticsSDK {

    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_CRASH
    }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    public static DataEyeAnalyticsSDK sharedInstance(DataEyeConfig config) {
        return new DataEyeAnalyticsSDK();
    }

    public static void calibrateTimeWithNtp(String server) {
    }

    public static void enableTrackLog(boolean enable) {
    }

    public void reyunAppID(String appId) {
    }

    public String getDeviceId() {
        return null;
    }

    public void track(DataEyeFirstEvent event) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void user_set(JSONObject properties) {
    }

    public void setSuperProperties(JSONObject properties) {
    }

    public void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
    }

    public void setJsBridge(WebView webView) {
    }

    public void flush() {
    }
}
