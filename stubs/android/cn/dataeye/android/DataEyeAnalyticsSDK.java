/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves. It sends
 * nothing: events, with the super, dynamic and user properties set so far, are kept in memory
 * (logged when track logging is on) until flush drops them.
 */
package cn.dataeye.android;

import android.provider.Settings;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DataEyeAnalyticsSDK {
    private static final String TAG = "DataEye";
    private static final Map<String, DataEyeAnalyticsSDK> instances = new HashMap<>();
    private static boolean trackLog;

    private final DataEyeConfig config;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private final List<JSONObject> events = new ArrayList<>();
    private final Set<String> firstCheckIds = new HashSet<>();
    private DynamicSuperPropertiesTracker dynamicTracker;
    private String reyunAppId;

    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_CRASH
    }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    private DataEyeAnalyticsSDK(DataEyeConfig config) {
        this.config = config;
    }

    public static synchronized DataEyeAnalyticsSDK sharedInstance(DataEyeConfig config) {
        DataEyeAnalyticsSDK instance = instances.get(config.appId);
        if (instance == null) {
            instance = new DataEyeAnalyticsSDK(config);
            instances.put(config.appId, instance);
        }
        return instance;
    }

    public static void calibrateTimeWithNtp(String server) {
        Log.d(TAG, "no time calibration: the device clock is used");
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    public void reyunAppID(String appId) {
        reyunAppId = appId;
    }

    public String getDeviceId() {
        return Settings.Secure.getString(config.context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public synchronized void track(DataEyeFirstEvent event) {
        if (firstCheckIds.add(event.firstCheckId)) {
            track(event.eventName, event.properties);
        }
    }

    public synchronized void track(String eventName, JSONObject properties) {
        try {
            JSONObject all = new JSONObject();
            merge(all, superProperties);
            if (dynamicTracker != null) {
                merge(all, dynamicTracker.getDynamicSuperProperties());
            }
            merge(all, properties);
            JSONObject event = new JSONObject().put("appId", config.appId).put("event", eventName)
                    .put("time", System.currentTimeMillis()).put("properties", all)
                    .put("user", new JSONObject(userProperties.toString()));
            events.add(event);
            if (trackLog) {
                Log.d(TAG, event.toString());
            }
        } catch (JSONException e) {
            Log.e(TAG, "track " + eventName, e);
        }
    }

    public synchronized void user_set(JSONObject properties) {
        merge(userProperties, properties);
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public synchronized void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        dynamicTracker = tracker;
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        Log.d(TAG, "auto track " + types + " (not sent)");
    }

    public void setJsBridge(WebView webView) {
        Log.d(TAG, "no JS bridge for " + webView);
    }

    /**
     * No server to send to: the kept events are dropped.
     */
    public synchronized void flush() {
        Log.d(TAG, events.size() + " events not sent (" + config.serverUrl + ", reyun " + reyunAppId + ")");
        events.clear();
    }

    private static void merge(JSONObject into, JSONObject from) {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                into.put(key, from.get(key));
            } catch (JSONException e) {
                Log.e(TAG, "property " + key, e);
            }
        }
    }
}
