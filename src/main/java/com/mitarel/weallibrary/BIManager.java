/*
 * Builds analytics event models and hands them to Bi.track. Page-view and click events take their
 * event names from the BI enum's display names. Their property objects carry a page name or event
 * code together with an extra string, which is normalized to "" when it is null or empty. One
 * shared instance is created lazily by getInstance, and release drops it.
 */
package com.mitarel.weallibrary;

import android.text.TextUtils;

import com.mitarel.weallibrary.enums.BI;
import com.mitarel.weallibrary.mvp.model.bi.FwClickModel;
import com.mitarel.weallibrary.mvp.model.bi.PageBrowseModel;
import com.evlato.bi.Bi;
import com.evlato.bi.BiEventModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class BIManager {

    /**
     * Null until the first getInstance call and again after release.
     */
    private static BIManager biManager = null;

    public static BIManager getInstance() {
        if (biManager == null) {
            biManager = new BIManager();
        }
        return biManager;
    }

    public BIManager() {

    }

    public void apiTracker(String category, String action, String label, String value, String extra) {
    }

    public void pagerBrowse(String pageName, String extra) {
        BiEventModel<PageBrowseModel> biEventModel = new BiEventModel<>();
        biEventModel.setEventName(BI.PAGE_BROWSE.getDisplayName());
        // TextUtils.isEmpty is true for both null and "", so the model always receives a non-null
        // extra.
        biEventModel.setPropertiesObject(new PageBrowseModel(pageName, TextUtils.isEmpty(extra) ? "" : extra));
        Bi.track(biEventModel);
    }

    /**
     * Sends the same event as the two-argument overload, with an empty extra.
     */
    public void pagerBrowse(String pageName) {
        BiEventModel<PageBrowseModel> biEventModel = new BiEventModel<>();
        biEventModel.setEventName(BI.PAGE_BROWSE.getDisplayName());
        biEventModel.setPropertiesObject(new PageBrowseModel(pageName, ""));
        Bi.track(biEventModel);
    }

    public void pagerClick(String eventCode, String extra) {
        BiEventModel<FwClickModel> biEventModel = new BiEventModel<>();
        biEventModel.setEventName(BI.FW_CLICK.getDisplayName());
        // Click events use the FW_CLICK name, with eventCode in place of a page name.
        biEventModel.setPropertiesObject(new FwClickModel(eventCode, TextUtils.isEmpty(extra) ? "" : extra));
        Bi.track(biEventModel);
    }

    private String getCpuApi() {
        String find_abi = "armeabi";
        try {
            Process process = Runtime.getRuntime().exec("getprop ro.product.cpu.abi");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = bufferedReader.readLine();
            if (!line.contains("x86")) {
                if (!line.contains("armeabi-v7a") && !line.contains("arm64-v8a")) {
                    find_abi = "armeabi";
                } else {
                    find_abi = "armeabi-v7a";
                }
            } else {
                find_abi = "x86";
            }
        } catch (Exception e) {
        }
        return find_abi;
    }

    public void release() {
        // Instances already held keep working. The next getInstance call builds a new one.
        biManager = null;
    }
}
