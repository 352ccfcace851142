package app.ads.mediation.core.show;

/**
 * How an ad asked for through AdsPresenter.show3 ended: shown, failed (with why), or closed.
 */
public interface AdCallback {
    void onSuccess();

    void onFailed(String error);

    void onDismiss();
}
