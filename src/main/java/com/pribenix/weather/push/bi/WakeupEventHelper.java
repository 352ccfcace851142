package com.pribenix.weather.push.bi;

import com.evlato.bi.Bi;
import com.evlato.bi.BiEventModel;
import com.evlato.bi.BiPlatform;

/**
 * description: 唤醒事件上报, the channel that woke the app and the step reached
 */
public final class WakeupEventHelper {

    private WakeupEventHelper() {
    }

    /**
     * Sends one WAKEUP_APP event carrying both values to the ZIYAN platform; null arguments are
     * passed on unchecked.
     */
    public static void trackWakeupEvent(String wakeupChannel, String wakeupStep) {
        WakeUpEventModel wakeUpEventModel = new WakeUpEventModel();
        wakeUpEventModel.setWakeupChannel(wakeupChannel);
        wakeUpEventModel.setWakeupStep(wakeupStep);
        BiEventModel<WakeUpEventModel> biEventModel = new BiEventModel<>();
        biEventModel.setEventName(WakeupEventType.WAKEUP_APP.getEventName());
        biEventModel.setPropertiesObject(wakeUpEventModel);
        Bi.track(biEventModel, BiPlatform.ZIYAN);
    }
}
