package com.evlato.beijing;

/**
 * The DataEye app ids DataEye.init takes; this tree holds none.
 */
public enum DataEyeID {
    /**
     * The enum has no constants, and this lone semicolon is required before its members.
     */
    ;

    private final String id;

    DataEyeID(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
