package com.evlato.bi;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evlato.beijing.DataEye;
import com.evlato.bi.track.BiKeyEventModel;
import com.evlato.utils.BiLog;
import com.evlato.utils.BiPreference;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * BI entry point: after init, every event is posted as JSON to the collector URL with the
 * device's distinct id, the time and the platform it is meant for; the DEFAULT platform's events
 * also go to DataEye, which init sets up with the app id, the collector URL and the channel.
 */
public final class Bi {
    private static final String KEY_DISTINCT_ID = "distinct_id";
    private static final String KEY_EVENT_TRACK = "key_event_track";
    private static final String KEY_SUB_CHANNEL = "sub_channel";
    private static final String KEY_USER_PROPERTY = "user_property";
    /**
     * The out-of-app screens (security center, out-of-app ads) are not visits of the app's pages.
     */
    private static final String EXCLUDE_UI = "com.evlarex.track.view";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client serves all reports, so they share its connection and thread pools.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static String serverUrl;
    /**
     * Until init runs, serverUrl stays null and track drops every event.
     */
    private static String distinctId = "";

    private Bi() {
    }

    public static void init(Context context, String appId, String url, String channel) {
        serverUrl = url;
        DataEye.init(context, appId, url, null, channel);
        // BiPreference must be set up before the id is read. Before that, getString returns "" and
        // putString stores nothing, so a new id would be made on every launch.
        BiPreference.init(context);
        distinctId = BiPreference.getString(KEY_DISTINCT_ID);
        // On the first run a random id is made and stored, and later launches report that same id.
        if (TextUtils.isEmpty(distinctId)) {
            distinctId = UUID.randomUUID().toString();
            BiPreference.putString(KEY_DISTINCT_ID, distinctId);
        }
        BiLife.getInstance(context.getApplicationContext());
    }

    /**
     * Stores the pages BiLife leaves out of the page-view events.
     */
    public static void initExcludeUI() {
        BiPreference.putString(StringFog.decrypt(""), EXCLUDE_UI);
    }

    /**
     * The sub-channel sent with every later event.
     */
    public static void initSubChannel(String subChannel) {
        BiPreference.putString(KEY_SUB_CHANNEL, subChannel);
    }

    /**
     * The key-event settings (the config server's key behaviour) that keyEventReport follows.
     */
    public static void initKeyEventTrack(String keyEventTrack) {
        BiPreference.putString(KEY_EVENT_TRACK, keyEventTrack);
    }

    /**
     * User properties (attribution and the like) sent with every later event.
     */
    public static void initUserProperty(JSONObject properties) {
        BiPreference.putString(KEY_USER_PROPERTY, properties.toString());
    }

    public static String getDistinctId() {
        return distinctId;
    }

    public static void track(BiEventModel<?> event) {
        track(event, BiPlatform.DEFAULT);
    }

    public static void track(BiEventModel<?> event, BiPlatform platform) {
        // Before init nothing is sent anywhere, not even to DataEye.
        if (TextUtils.isEmpty(serverUrl)) {
            return;
        }
        // Only DEFAULT events go to DataEye, but every event, ZIYAN too, is posted to the
        // collector below.
        if (platform == BiPlatform.DEFAULT) {
            DataEye.track(event);
        }
        JSONObject properties = event.getPropertiesJsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("event", event.getEventName());
        body.addProperty("distinctId", distinctId);
        body.addProperty("time", System.currentTimeMillis());
        body.addProperty("platform", platform.name());
        // The org.json properties are carried into the Gson tree through their text. A null gives
        // an empty object.
        body.add("properties", properties == null ? new JsonObject() : JsonParser.parseString(properties.toString()));
        body.addProperty("subChannel", BiPreference.getString(KEY_SUB_CHANNEL));
        String userProperties = BiPreference.getString(KEY_USER_PROPERTY);
        // The stored user properties must be valid JSON text, or parseString throws out of track
        // before anything is sent.
        body.add("userProperties", TextUtils.isEmpty(userProperties) ? new JsonObject() : JsonParser.parseString(userProperties));
        BiLog.d("Bi", body.toString());
        // The post is asynchronous and never retried, and a failure is only logged.
        client.newCall(new Request.Builder().url(serverUrl).post(RequestBody.create(JSON, body.toString())).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        BiLog.d("Bi", "report failed: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Closing releases the connection. The reply's status and body are not
                        // read.
                        response.close();
                    }
                });
    }

    /**
     * Reports a key event (an ad shown, for instance) when the key-event settings ask for that
     * type and placement.
     */
    public static void keyEventReport(int keyEventType, String placementId, double ecpm) {
        // With no settings stored, isReport is handed an empty string.
        if (!BiKeyEventModel.isReport(keyEventType, placementId, BiPreference.getString(KEY_EVENT_TRACK))) {
            return;
        }
        JsonObject properties = new JsonObject();
        properties.addProperty("keyEventType", keyEventType);
        properties.addProperty("placementId", placementId);
        properties.addProperty("ecpm", ecpm);
        BiEventModel<JsonObject> event = new BiEventModel<>();
        event.setEventName(BiEventType.KEY_EVENT.getEventName());
        event.setPropertiesObject(properties);
        track(event);
    }

    public static void onResume(Activity activity) {
        // Only a debug log, written when BiLog's debug flag is on.
        BiLog.d("Bi", "resume " + activity.getClass().getName());
    }

    public static void onPause(Activity activity) {
        BiLog.d("Bi", "pause " + activity.getClass().getName());
    }
}
