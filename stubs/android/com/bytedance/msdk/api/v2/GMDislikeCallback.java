/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: the
 * user's answer in the "not interested" dialog.
 */
package com.bytedance.msdk.api.v2;

public interface GMDislikeCallback {
    void onSelected(int position, String value);

    void onShow();

    void onCancel();

    void onRefuse();
}
