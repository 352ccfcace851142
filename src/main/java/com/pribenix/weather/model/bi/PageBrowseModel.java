/*
 * Serializable holder for one page view. The page name and source come from the constructor; the
 * duration is filled in later through setPage_browse_duration.
 */
package com.pribenix.weather.model.bi;

import java.io.Serializable;

public class PageBrowseModel implements Serializable {

    private String page_browse_name;

    private String page_browse_source;

    /**
     * Stays 0 until setPage_browse_duration is called, because the constructor does not take it. A
     * view recorded before that call therefore reports a duration of 0.
     */
    private long page_browse_duration;

    public PageBrowseModel(String page_browse_name, String page_browse_source) {
        this.page_browse_name = page_browse_name;
        this.page_browse_source = page_browse_source;
    }

    public String getPage_browse_name() {
        return page_browse_name;
    }

    public void setPage_browse_name(String page_browse_name) {
        this.page_browse_name = page_browse_name;
    }

    public String getPage_browse_source() {
        return page_browse_source;
    }

    public void setPage_browse_source(String page_browse_source) {
        this.page_browse_source = page_browse_source;
    }

    public long getPage_browse_duration() {
        return page_browse_duration;
    }

    public void setPage_browse_duration(long page_browse_duration) {
        this.page_browse_duration = page_browse_duration;
    }
}
