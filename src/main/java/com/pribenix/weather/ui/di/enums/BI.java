package com.pribenix.weather.ui.di.enums;

/**
 * Pairs each constant with a fixed lowercase string that getDisplayName returns; there is no
 * reverse lookup.
 */
public enum BI {
    PAGE_BROWSE("page_browse"),
    FW_CLICK("fw_click");

    private String displayName;

    BI(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
