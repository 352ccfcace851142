/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: the
 * "not interested" dialog of a filled ad.
 */
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
