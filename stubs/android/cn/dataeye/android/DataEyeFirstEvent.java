/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves: an event
 * recorded only the first time for its check id.
 */
package cn.dataeye.android;

import org.json.JSONObject;

public class DataEyeFirstEvent {
    final String eventName;
    final JSONObject properties;
    String firstCheckId;

    public DataEyeFirstEvent(String eventName, JSONObject properties) {
        this.eventName = eventName;
        this.properties = properties;
    }

    public void setFirstCheckId(String firstCheckId) {
        this.firstCheckId = firstCheckId;
    }
}
