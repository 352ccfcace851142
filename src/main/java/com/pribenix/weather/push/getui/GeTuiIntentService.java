package com.pribenix.weather.push.getui;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.pribenix.weather.app.utils.NotificationUtils;
import com.pribenix.weather.model.PushModel;

import java.nio.charset.StandardCharsets;

/**
 * description: 接收getui service
 */
public class GeTuiIntentService extends GTIntentService {

    private static final String TAG = GeTuiIntentService.class.getSimpleName();

    /**
     * GeTui SDK callbacks. The client id is logged at error level; a transmit message's payload
     * (a PushModel as JSON) is posted as a push notification. The other callbacks have empty
     * bodies, so those events are dropped here.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        PushModel pushModel = new Gson().fromJson(new String(gtTransmitMessage.getPayload(), StandardCharsets.UTF_8), PushModel.class);
        NotificationUtils.init().sendNotify(context, pushModel, "1", "1");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
