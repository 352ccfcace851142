/*
 * Properties of a UI page event. The static track fills one from the target page, source page,
 * duration and action, wraps it in a BiEventModel named after BiEventType.UI and passes it to
 * Bi.track. Gson later turns these fields into JSON under their SerializedName keys, such as
 * ui_source.
 */
package com.evlato.bi.track;

import com.google.gson.annotations.SerializedName;
import com.evlato.bi.Bi;
import com.evlato.bi.BiEventModel;
import com.evlato.bi.BiEventType;
import com.evlato.bi.StringFog;
import com.evlato.utils.BiLog;

public class BiUIEventModel {

    /**
     * ui_source
     */
    @SerializedName("ui_source")
    private String uiSource;
    /**
     * ui_from
     */
    @SerializedName("ui_from")
    private String uiFrom;
    /**
     * ui_duration
     */
    @SerializedName("ui_duration")
    private float uiDuration;
    /**
     * ui_action
     */
    @SerializedName("ui_action")
    private String uiAction;

    public String getUiSource() {
        return uiSource;
    }

    public void setUiSource(String uiSource) {
        this.uiSource = uiSource;
    }

    public String getUiFrom() {
        return uiFrom;
    }

    public void setUiFrom(String uiFrom) {
        this.uiFrom = uiFrom;
    }

    public float getUiDuration() {
        return uiDuration;
    }

    public void setUiDuration(float uiDuration) {
        this.uiDuration = uiDuration;
    }

    public String getUiAction() {
        return uiAction;
    }

    public void setUiAction(String uiAction) {
        this.uiAction = uiAction;
    }


    /**
     * Any exception, from logging or from Bi.track, is swallowed, so lifecycle callers never see a
     * failure. BiLife passes a duration of 0 on entry and whole seconds on exit.
     */
    public static void track(String to, String from, float duration, String event) {
        try {
            BiLog.d(StringFog.decrypt(""), to + StringFog.decrypt("") + from + "\n" + duration + "\n" + event);
            // A raw BiEventModel is used, so the properties type is not checked at compile time;
            // getPropertiesJsonObject serializes whatever object is set.
            BiEventModel biEventModel = new BiEventModel();
            BiUIEventModel biUIEventModel = new BiUIEventModel();
            biUIEventModel.setUiSource(to);
            biUIEventModel.setUiFrom(from);
            biUIEventModel.setUiDuration(duration);
            biUIEventModel.setUiAction(event);
            biEventModel.setEventName(BiEventType.UI.getEventName());
            biEventModel.setPropertiesObject(biUIEventModel);

            Bi.track(biEventModel);
        } catch (Exception e) {
        }
    }
}
