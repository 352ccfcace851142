package com.action;

import android.app.Activity;

import com.action.model.AdsType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The callbacks that carry out an ad action a screen asks for (for example the security center's
 * optimise button); whoever handles ad actions adds itself to getCallback().
 */
public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();

    private final List<ActionCallback> callback = new CopyOnWriteArrayList<>();

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public List<ActionCallback> getCallback() {
        return callback;
    }

    public interface ActionCallback {
        /**
         * @param index where the action was asked from; -1 when that does not apply
         */
        void executeAction(Activity activity, AdsType type, int index);
    }
}
