/*
 * Serializable holder for one click event: a click type and a button name. Both are given to the
 * constructor and can be changed later through setters. Field names are snake case and the
 * accessors keep them, e.g. getFw_click_type.
 */
package com.pribenix.weather.model.bi;

import java.io.Serializable;

public class FwClickModel implements Serializable {

    private String fw_click_type;

    private String fw_click_btnname;

    public FwClickModel(String fw_click_type, String fw_click_btnname) {
        this.fw_click_type = fw_click_type;
        this.fw_click_btnname = fw_click_btnname;
    }

    public String getFw_click_type() {
        return fw_click_type;
    }

    public void setFw_click_type(String fw_click_type) {
        this.fw_click_type = fw_click_type;
    }

    public String getFw_click_btnname() {
        return fw_click_btnname;
    }

    public void setFw_click_btnname(String fw_click_btnname) {
        this.fw_click_btnname = fw_click_btnname;
    }
}
