/*
 * Reports an app-alive analytics event carrying a foreground flag and a step label. The static
 * track method builds a new model on each call and wraps it in an event named app_alive. It sends
 * the event to one platform and returns early whenever the shared throttler reports the call as
 * too frequent.
 */
package com.pribenix.weather.bi.track.appalive;

import com.pribenix.weather.bi.track.EventType;
import com.pribenix.weather.utils.Throttler;
import com.evlato.bi.Bi;
import com.evlato.bi.BiEventModel;
import com.evlato.bi.BiPlatform;

/**
 * App存活上报
 */
public class AppAliveModel {

    /**
     * App是否在前台
     */
    private boolean isForeground;

    /**
     * 当前存活的位置
     */
    private String step;

    /**
     * One static throttler, built with 3000L, gates every call to track across all instances.
     */
    private static final Throttler throttler = new Throttler(3000L);

    public boolean isForeground() {
        return isForeground;
    }

    public void setForeground(boolean foreground) {
        isForeground = foreground;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public static void track(boolean isForeground, String step) {
        if (throttler.isBiTooFrequent()) {
            return;
        }
        // Any exception while building or sending the event is swallowed, so the caller never sees
        // the failure.
        try {
            BiEventModel<AppAliveModel> biEventModel = new BiEventModel<>();
            AppAliveModel appAliveModel = new AppAliveModel();
            appAliveModel.setForeground(isForeground);
            appAliveModel.setStep(step);
            biEventModel.setEventName(EventType.APP_ALIVE.getEventName());
            biEventModel.setPropertiesObject(appAliveModel);
            Bi.track(biEventModel, BiPlatform.ZIYAN);
        } catch (Exception exp) {
            // 上报失败忽略
        }
    }
}
