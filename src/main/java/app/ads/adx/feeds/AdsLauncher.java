package app.ads.adx.feeds;

import android.app.Activity;
import android.content.Intent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.mediation.core.show.AdCallback;

/**
 * Opens the full-screen news feed (FeedsActivity) for a placement, on the channel at index (the
 * recommended one when index is out of range). The callback hears success once the screen is
 * started and a dismiss when it closes.
 */
public class AdsLauncher {
    static final String EXTRA_PLACEMENT_ID = "placement_id";
    static final String EXTRA_INDEX = "index";
    static final String EXTRA_REQUEST = "request";

    private static final Map<String, AdCallback> PENDING = new ConcurrentHashMap<>();

    public void show(Activity activity, int index, String placementId, AdCallback callback) {
        String request = UUID.randomUUID().toString();
        activity.startActivity(new Intent(activity, FeedsActivity.class)
                .putExtra(EXTRA_PLACEMENT_ID, placementId)
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_REQUEST, request));
        if (callback != null) {
            PENDING.put(request, callback);
            callback.onSuccess();
        }
    }

    static void onClosed(String request) {
        AdCallback callback = request == null ? null : PENDING.remove(request);
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
