/*
 * On creation, records in the default MMKV store that a GeTui wake-up happened, then hands the
 * activity to GeTui's GTServiceManager.
 */
package com.pribenix.weather.push.getui;

import android.app.Activity;
import android.os.Bundle;

import com.igexin.sdk.GTServiceManager;
import com.tencent.mmkv.MMKV;

public class GeTuiProtectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MMKV mmkv = MMKV.defaultMMKV();
        // If defaultMMKV returns null, the flag is skipped but the GTServiceManager call still
        // runs.
        if (mmkv != null) {
            mmkv.encode("KEY_IS_GE_TUI_WAKE_UP", true);
        }
        GTServiceManager.getInstance().onActivityCreate(this);
    }
}
