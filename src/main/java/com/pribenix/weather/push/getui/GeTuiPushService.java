package com.pribenix.weather.push.getui;

import com.igexin.sdk.PushService;

/**
 * description:推送service
 */
public class GeTuiPushService extends PushService {
}
