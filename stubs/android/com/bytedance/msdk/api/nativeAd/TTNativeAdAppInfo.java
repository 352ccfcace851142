/*
 * Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk), which no registry serves: what a
 * download ad tells of the app it offers.
 */
package com.bytedance.msdk.api.nativeAd;

import java.util.Map;

public interface TTNativeAdAppInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    Map<String, String> getPermissionsMap();

    String getPrivacyAgreement();

    String getVersionName();
}
