/*
 * Activity that sets no content view. Each time it is created or handed a new intent, it reports
 * that intent's extras to JPush as wake data and then closes itself.
 */
package com.pribenix.weather.push.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

/**
 * description: 接收极光推送 激进 2
 */
public class CustomJPush2Activity extends Activity {

    private static final String TAG = CustomJPush2Activity.class.getCanonicalName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleStart();
    }

    private void handleStart() {
        try {
            // getExtras() may be null even when the intent is not, and it is passed to JPush as
            // is.
            if (getIntent() != null) {
                /* 报送自定义的extras给JPush */
                JPushInterface.reportWakedData(this, getIntent().getExtras(),
                        8);
            }
        } catch (Throwable e) {
            // Any Throwable from the report is only logged, so a failed report never skips the
            // finish() below.
            Logger.d(TAG, "handle start error#" + e);
        }
        try {
            finish();
        } catch (Throwable e) {
            Logger.d(TAG, "finish error#" + e);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleStart();
    }
}
