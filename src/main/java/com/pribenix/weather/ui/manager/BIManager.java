/*
 * Sends analytics events through Bi.track from a lazily created singleton. Each method builds a
 * BiEventModel named after a BI enum value, either page browse or click, with properties carrying
 * the page name and a module. It then hands the model to the tracker. release() drops the shared
 * instance, so the next getInstance builds a new one.
 */
package com.pribenix.weather.ui.manager;

import android.text.TextUtils;

import com.pribenix.weather.model.bi.FwClickModel;
import com.pribenix.weather.model.bi.PageBrowseModel;
import com.pribenix.weather.ui.di.enums.BI;
import com.evlato.bi.Bi;
import com.evlato.bi.BiEventModel;

/**
 * BI管理类
 */

public class BIManager {

  private static BIManager biManager;

  public static BIManager getInstance() {
    if(biManager == null) {
      biManager = new BIManager();
    }

    return biManager;
  }

  public void pagerBrowse(String pageName, String module) {
    BiEventModel biEventModel = new BiEventModel<>();
    biEventModel.setEventName(BI.PAGE_BROWSE.getDisplayName());
    // A null or empty module is sent as an empty string, so the properties never carry null for
    // it.
    biEventModel.setPropertiesObject(new PageBrowseModel(pageName,
        TextUtils.isEmpty(module) ? "" : module));

    Bi.track(biEventModel);
  }

  public void pagerBrowse(String pageName) {
    BiEventModel biEventModel = new BiEventModel<>();
    biEventModel.setEventName(BI.PAGE_BROWSE.getDisplayName());
    biEventModel.setPropertiesObject(new PageBrowseModel(pageName, ""));

    Bi.track(biEventModel);
  }

  public void pagerClick(String pageName, String module) {
    BiEventModel biEventModel = new BiEventModel<>();
    biEventModel.setEventName(BI.FW_CLICK.getDisplayName());
    biEventModel.setPropertiesObject(new FwClickModel(pageName,
        TextUtils.isEmpty(module) ? "" : module));

    Bi.track(biEventModel);
  }

  public void release() {
    biManager = null;
  }
}
