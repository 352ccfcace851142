/*
 * Carries one click record, a click type and a button name, set by the constructor and changeable
 * through setters.
 */
package com.mitarel.weallibrary.mvp.model.bi;

import java.io.Serializable;

public class FwClickModel implements Serializable {
    private String fw_click_type;
    private String fw_click_btnname;

    /**
     * Either argument may be null; nothing here checks them.
     */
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
