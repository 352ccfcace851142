package app.ads.mediation.core.expansion;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.synovan.tiktok.ads.FAdsBanner;
import com.synovan.tiktok.ads.FAdsBannerListenerImpl;

import app.ads.mediation.core.show.AdCallback;

/**
 * Waits until the layout has a size, then stops listening and loads a banner that fills it
 * (FAdsBanner); the banner's outcome reaches the callback.
 */
public class ExpansionAdsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final RelativeLayout adsLayout;
    private final Activity activity;
    private final String placementId;
    private final AdCallback callback;

    public ExpansionAdsLayoutListener(RelativeLayout adsLayout, Activity activity, String placementId, AdCallback callback) {
        this.adsLayout = adsLayout;
        this.activity = activity;
        this.placementId = placementId;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        if (adsLayout.getWidth() == 0 || adsLayout.getHeight() == 0) {
            return;
        }
        adsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        DisplayMetrics metrics = adsLayout.getResources().getDisplayMetrics();
        FAdsBanner.show(activity, placementId, (int) (adsLayout.getWidth() / metrics.density),
                (int) (adsLayout.getHeight() / metrics.density), adsLayout, new FAdsBannerListenerImpl() {
                    @Override
                    public void onAdReady() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onAdFailed(String error) {
                        if (callback != null) {
                            callback.onFailed(error);
                        }
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onDismiss();
                        }
                    }
                });
    }
}
