/*
 * Stand-in for the DataEye analytics SDK (cn.dataeye.android), which no registry serves: an event
 * recorded only the first time for its check id.
 */
package cn.dataeye.android;

import org.json.JSONObject;

public class DataEyeFirstEvent {

    public DataEyeFirstEvent(String eventName, JSONObject properties) {
    }

    public void setFirstCheckId(String firstCheckId) {
    }
}
