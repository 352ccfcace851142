package com.mitarel.weallibrary.app;

import android.app.Application;

import com.mitarel.weallibrary.app.utils.LogUtils;
import com.mitarel.weallibrary.app.utils.SPUtils;
import com.mitarel.weallibrary.mvp.model.Constants;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The rewards library's setup: the host app calls init once, from its Application, before any
 * screen of the library opens.
 */
public final class WealSdk {
    private static RxErrorHandler rxErrorHandler;

    private WealSdk() {
    }

    /**
     * Stores the settings the library reads: the server, the privacy and terms pages, the
     * feedback address (kept as a mailto: link), the WeChat app id and secret and the ad ids.
     */
    public static void init(Application application, String mainUrl, String privacyUrl, String termsUrl,
                            String email, String wxId, String wxSecret, String nativeId, String rewardedId) {
        // SPUtils must be set up before any value is pushed.
        SPUtils.init(application);
        SPUtils.pushString(Constants.SERVER_URL, mainUrl);
        SPUtils.pushString(Constants.PRIVACY_URL, privacyUrl);
        SPUtils.pushString(Constants.TERMS_URL, termsUrl);
        // The address is stored with "mailto:" prepended. A null email becomes "mailto:null".
        SPUtils.pushString(Constants.EMAIL, "mailto:" + email);
        SPUtils.pushString(Constants.WX_ID, wxId);
        SPUtils.pushString(Constants.WX_SECRET, wxSecret);
        SPUtils.pushString(Constants.NATIVE_ID, nativeId);
        SPUtils.pushString(Constants.REWARDED_ID, rewardedId);
        // Built last, so getRxErrorHandler returns null until init has run. Response errors are
        // only logged.
        rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener((context, t) -> LogUtils.e("WealSdk: " + t))
                .build();
    }

    public static RxErrorHandler getRxErrorHandler() {
        return rxErrorHandler;
    }
}
