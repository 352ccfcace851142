/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves. One
 * instance per app id keeps in memory what it is handed: each tracked event with the super and
 * dynamic super properties merged into its properties (a first event once per check id), and the
 * user properties; flush marks the events kept so far as flushed. It sends nothing, and plays no
 * automatic, time-calibration or H5 tracking.
 */
package cn.dataeye.android;

import android.content.Context;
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
    private static final Map<String, DataEyeAnalyticsSDK> INSTANCES = new HashMap<>();

    private final List<JSONObject> events = new ArrayList<>();
    private final Set<String> firstCheckIds = new HashSet<>();
    private final JSONObject userProperties = new JSONObject();
    private final JSONObject superProperties = new JSONObject();
    private DynamicSuperPropertiesTracker dynamicTracker;
    private int flushed;

    public enum AutoTrackEventType {
        APP_INSTALL, APP_START, APP_END, APP_CRASH
    }

    public interface DynamicSuperPropertiesTracker {
        JSONObject getDynamicSuperProperties();
    }

    public static synchronized DataEyeAnalyticsSDK sharedInstance(DataEyeConfig config) {
        DataEyeAnalyticsSDK instance = INSTANCES.get(config.appId);
        if (instance == null) {
            instance = new DataEyeAnalyticsSDK();
            INSTANCES.put(config.appId, instance);
        }
        return instance;
    }

    /** The instance that sharedInstance made for this app id, or null before it did. */
    public static synchronized DataEyeAnalyticsSDK sharedInstance(Context context, String appId) {
        return INSTANCES.get(appId);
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

    public synchronized void track(DataEyeFirstEvent event) {
        if (firstCheckIds.add(event.eventName + "/" + event.firstCheckId)) {
            track(event.eventName, event.properties);
        }
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = new JSONObject();
        JSONObject event = new JSONObject();
        try {
            merge(merged, superProperties);
            merge(merged, dynamicTracker == null ? null : dynamicTracker.getDynamicSuperProperties());
            merge(merged, properties);
            event.put("event", eventName);
            event.put("properties", merged);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        events.add(event);
    }

    public synchronized void user_set(JSONObject properties) {
        try {
            merge(userProperties, properties);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        try {
            merge(superProperties, properties);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public synchronized void setDynamicSuperPropertiesTracker(DynamicSuperPropertiesTracker tracker) {
        dynamicTracker = tracker;
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
    }

    public void setJsBridge(WebView webView) {
    }

    public synchronized void flush() {
        flushed = events.size();
    }

    /** Every event kept, in order, as {"event": name, "properties": {...}}. */
    public synchronized List<JSONObject> events() {
        return new ArrayList<>(events);
    }

    /** How many of the kept events the last flush covered. */
    public synchronized int flushed() {
        return flushed;
    }

    private static void merge(JSONObject into, JSONObject from) throws JSONException {
        if (from == null) {
            return;
        }
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            into.put(key, from.get(key));
        }
    }
}
