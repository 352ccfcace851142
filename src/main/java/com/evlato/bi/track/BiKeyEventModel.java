/*
 * Parses a JSON config string and decides whether an event of a given type and placement should be
 * reported, and which active time the config holds. Each public call parses the string again
 * through the private parse, which builds the model by hand with org.json. The SerializedName
 * annotations play no part in that parsing, because parse reads its keys through
 * StringFog.decrypt.
 */
package com.evlato.bi.track;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.evlato.bi.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BiKeyEventModel {
    /**
     * activeTime : 1224123
     * keyEventList : [{"keyEventType":1,"placementIdList":["31312312"]}]
     */

    @SerializedName("activeTime")
    private long activeTime;
    @SerializedName("keyEventList")
    private List<KeyEventListBean> keyEventList;

    public long getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(long activeTime) {
        this.activeTime = activeTime;
    }

    public List<KeyEventListBean> getKeyEventList() {
        return keyEventList;
    }

    public void setKeyEventList(List<KeyEventListBean> keyEventList) {
        this.keyEventList = keyEventList;
    }

    /**
     * Returns null for empty input or any exception, including invalid JSON, a list element that
     * is not a JSONObject, or a placement id that is not a String. A missing activeTime becomes 0,
     * and the event list stays null when its array is missing or empty.
     */
    private static BiKeyEventModel parse(String keyEventTrack) {
        try {
            if (TextUtils.isEmpty(keyEventTrack)) {
                return null;
            }

            BiKeyEventModel keyEventModel = new BiKeyEventModel();

            JSONObject jsonObject = new JSONObject(keyEventTrack);

            keyEventModel.setActiveTime(
                    jsonObject.optLong(StringFog.decrypt("")));

            JSONArray keyEventListArray = jsonObject.optJSONArray(StringFog.decrypt(""));
            if (keyEventListArray != null && keyEventListArray.length() > 0) {
                List<KeyEventListBean> keyEventListBeanList = new ArrayList<>();
                for (int i = 0; i < keyEventListArray.length(); i++) {
                    KeyEventListBean keyEventListBean = new BiKeyEventModel.KeyEventListBean();

                    // A failed cast here reaches the outer catch, which discards the whole model
                    // rather than skipping the element.
                    JSONObject jMember = (JSONObject) keyEventListArray.get(i);
                    keyEventListBean.setKeyEventType(jMember.optInt(StringFog.decrypt("")));

                    JSONArray placementIdListArray = jMember.optJSONArray(StringFog.decrypt(""));
                    if (placementIdListArray != null && placementIdListArray.length() > 0) {
                        List<String> placementIdList = new ArrayList<>();
                        for (int j = 0; j < placementIdListArray.length(); j++) {
                            placementIdList.add((String) placementIdListArray.get(j));
                        }
                        keyEventListBean.setPlacementIdList(placementIdList);
                    } else {
                        // A missing or empty placement array becomes an empty list, which isReport
                        // treats as matching every placement.
                        keyEventListBean.setPlacementIdList(new ArrayList<String>());
                    }
                    keyEventListBeanList.add(keyEventListBean);
                }
                keyEventModel.setKeyEventList(keyEventListBeanList);
            }
            return keyEventModel;
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Returns false when the config can't be parsed or has no events. Types 0 and 2 match on type
     * alone. Other types match when their placement list is empty or contains placementId.
     * Example: with the config [{type 1, ids ["a"]}], isReport(1, "a") is true, isReport(1, "b")
     * is false, and isReport(0, "a") is false because no entry has type 0.
     */
    public static boolean isReport(int eventType, String placementId, String keyEventTrack) {
        BiKeyEventModel keyEventTracker = parse(keyEventTrack);
        if (keyEventTracker == null) {
            return false;
        }

        List<BiKeyEventModel.KeyEventListBean> keyEventList = keyEventTracker.getKeyEventList();
        if (keyEventList == null || keyEventList.size() == 0) {
            return false;
        }

        // Entries are scanned in order and the first matching one returns true. An entry of the
        // right type but the wrong placement does not stop later entries of the same type from
        // matching.
        for (int i = 0; i < keyEventList.size(); i++) {
            BiKeyEventModel.KeyEventListBean eventListBean = keyEventList.get(i);
            if (eventType == eventListBean.getKeyEventType()) {

                if (eventType == 0 || eventType == 2) {
                    return true;
                } else {
                    List<String> placementIdList = eventListBean.getPlacementIdList();
                    if (placementIdList == null) {
                        continue;
                    }
                    if (placementIdList.size() == 0) {
                        return true;
                    } else if (placementIdList.size() > 0 && placementIdList.contains(placementId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns 0 both when the config can't be parsed and when it has no activeTime, so callers
     * can't tell these cases apart.
     */
    public static long getActiveTime(String keyEventTrack) {
        BiKeyEventModel keyEventTracker = parse(keyEventTrack);
        if (keyEventTracker == null) {
            return 0;
        } else {
            return keyEventTracker.getActiveTime();
        }
    }

    /**
     * One config entry, an event type paired with the placement ids it applies to.
     */
    public static class KeyEventListBean {
        /**
         * keyEventType : 1  //0 表示对所有的placement有效。
         * placementIdList : ["31312312"]
         */

        @SerializedName("keyEventType")
        private int keyEventType;
        @SerializedName("placementIdList")
        private List<String> placementIdList;

        public int getKeyEventType() {
            return keyEventType;
        }

        public void setKeyEventType(int keyEventType) {
            this.keyEventType = keyEventType;
        }

        public List<String> getPlacementIdList() {
            return placementIdList;
        }

        public void setPlacementIdList(List<String> placementIdList) {
            this.placementIdList = placementIdList;
        }
    }
}
