/*
 * Enum of event constants, each holding a string label that is the constant's name in lowercase,
 * returned by getDisplayName.
 */
package com.mitarel.weallibrary.enums;

public enum BI {


    PAGE_BROWSE("page_browse"),
    FW_CLICK("fw_click"),
    API_LOG("api_log"),
    READY_TO_SEND("ready_to_send"),
    SEND_SUCCESS("send_success"),
    SEND_FAIL("send_fail");
    private String displayName;

    BI(String s) {
        this.displayName = s;
    }

    public String getDisplayName() {
        return displayName;
    }


}
