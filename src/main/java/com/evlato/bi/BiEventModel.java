/*
 * Holds one analytics event as a name plus a typed properties object, and turns those properties
 * into an org.json JSONObject by serializing them with Gson and parsing the resulting text.
 */
package com.evlato.bi;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class BiEventModel<T> {

    private String eventName;

    private T propertiesObject;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public T getPropertiesObject() {
        return propertiesObject;
    }

    public void setPropertiesObject(T propertiesObject) {
        this.propertiesObject = propertiesObject;
    }

    public JSONObject getPropertiesJsonObject() {
        Gson gson = new Gson();
        String json = gson.toJson(getPropertiesObject());
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
