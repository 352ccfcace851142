/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: what a
 * filled template ("express") native ad reports, including its rendering.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(float width, float height);
}
