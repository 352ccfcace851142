package com.action.bi.track;

import com.evlato.bi.Bi;
import com.evlato.bi.BiEventModel;
import com.google.gson.JsonObject;

/**
 * BI events of the ad pages and dialogs.
 */
public final class ExEvent {

    private ExEvent() {
    }

    /**
     * What happened on an ad page: its name, the placement, the state (DialogState) and a message.
     */
    public static void trackPage(String page, String placementId, String state, String message) {
        JsonObject properties = new JsonObject();
        properties.addProperty("page", page);
        properties.addProperty("placementId", placementId);
        properties.addProperty("state", state);
        properties.addProperty("message", message);
        BiEventModel<JsonObject> event = new BiEventModel<>();
        event.setEventName("ex_page");
        event.setPropertiesObject(properties);
        Bi.track(event);
    }
}
