package com.evlato.beijing;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.dataeye.android.DataEyeAnalyticsSDK;
import cn.dataeye.android.DataEyeConfig;
import cn.dataeye.android.DataEyeFirstEvent;

import com.evlato.bi.BiEventModel;
import com.evlato.bi.StringFog;
import com.evlato.utils.BiDevice;
import com.evlato.utils.BiLog;
import com.evlato.utils.BiNetwork;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataEye统计
 */

public class DataEye {

    private static final String TA_SERVER_URL = StringFog.decrypt("");

    private static DataEyeAnalyticsSDK mInstance;

    /**
     * 初始化TA
     *
     * @param mContext  context
     * @param appIdEnum TA提供的appId
     * @param reyunAppId 热云appId,为空则不设置
     * @param sChannel  渠道
     * @return DataEyeAnalyticsSDK
     */
    public static DataEyeAnalyticsSDK init(Context mContext, DataEyeID appIdEnum, String reyunAppId, String sChannel) {

        return init(mContext, appIdEnum.getId(), reyunAppId, sChannel);
    }

    public static DataEyeAnalyticsSDK init(Context mContext, String appId, String reyunAppId, String sChannel) {

        return init(mContext, appId, TA_SERVER_URL, reyunAppId, sChannel);
    }

    public static DataEyeAnalyticsSDK init(Context mContext, String appId, String serverUrl, String reyunAppId, String sChannel) {

        return init(mContext, appId, serverUrl, reyunAppId, sChannel, false);
    }

    public static DataEyeAnalyticsSDK init(Context mContext, String appId, String serverUrl, String reyunAppId, String sChannel, boolean test) {
        if (mContext == null) {
            throw new RuntimeException(StringFog.decrypt(""));
        }
        if (TextUtils.isEmpty(appId)) {
            throw new RuntimeException(StringFog.decrypt(""));
        }
        if (TextUtils.isEmpty(serverUrl)) {
            throw new RuntimeException(StringFog.decrypt(""));
        }
        if (TextUtils.isEmpty(sChannel)) {
            throw new RuntimeException(StringFog.decrypt(""));
        }

        try {
            DataEyeAnalyticsSDK.calibrateTimeWithNtp(StringFog.decrypt(""));
            mInstance = DataEyeAnalyticsSDK.sharedInstance(initConfig(mContext, appId, serverUrl, test));
            if (!TextUtils.isEmpty(reyunAppId))
                mInstance.reyunAppID(reyunAppId);
            if (BiLog.isDebug()) {
                DataEyeAnalyticsSDK.enableTrackLog(true);
                BiLog.d(StringFog.decrypt(""), StringFog.decrypt("") + mInstance.getDeviceId());
            }

            //首次启动app
            setUserFirst(mContext, sChannel);
            //渠道
            setUserChannel(sChannel);
            //版本号
            setVersionCode(mContext, sChannel);
            //动态公共属性
            setTrackTime(mContext);
            //自动捕捉
            List<DataEyeAnalyticsSDK.AutoTrackEventType> list = new ArrayList<DataEyeAnalyticsSDK.AutoTrackEventType>();
            list.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_INSTALL);
            list.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_START);
            list.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_END);
            if (!BiLog.isDebug()) {
                list.add(DataEyeAnalyticsSDK.AutoTrackEventType.APP_CRASH);
            }
            mInstance.enableAutoTrack(list);
        } catch (Exception e) {
        }
        return mInstance;
    }

    //新建DataEyeConfig 设置基本属性
    private static DataEyeConfig initConfig(Context mContext, String appId, String serverUrl, boolean test) {
        return DataEyeConfig.getInstance(mContext, appId, serverUrl);
    }


    //首次事件以AndroidId作为校验id,AndroidId为空则不上报
    private static void setUserFirst(Context context, String channel) {
        try {

            if (TextUtils.isEmpty(BiDevice.getAndroidId(context)))
                return;

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFog.decrypt(""), 0);
            jsonObject.put(StringFog.decrypt(""), channel);
            jsonObject.put(StringFog.decrypt(""), BiDevice.getVersionCode(context));
            jsonObject.put(StringFog.decrypt(""), BiDevice.getProcessName(context));

            DataEyeFirstEvent firstEvent = new DataEyeFirstEvent(StringFog.decrypt(""), jsonObject);
            firstEvent.setFirstCheckId(BiDevice.getAndroidId(context));
            if (mInstance != null)
                mInstance.track(firstEvent);
        } catch (JSONException ex) {
        }
    }

    private static void setUserChannel(String channel) {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFog.decrypt(""), channel);
            if (mInstance != null)
                mInstance.user_set(jsonObject);
        } catch (JSONException ex) {
        }
    }

    private static void setVersionCode(Context context, String channel) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringFog.decrypt(""), BiDevice.getVersionCode(context));
            jo.put(StringFog.decrypt(""), channel);
            jo.put(StringFog.decrypt(""), BiDevice.getProcessName(context));
            if (mInstance != null)
                mInstance.setSuperProperties(jo);
        } catch (JSONException ex) {
        }
    }


    private static void setTrackTime(final Context context) {
        if (mInstance != null) {
            DataEyeAnalyticsSDK.DynamicSuperPropertiesTracker tracker = new DataEyeAnalyticsSDK.DynamicSuperPropertiesTracker() {
                @Override
                public JSONObject getDynamicSuperProperties() {
                    JSONObject js = new JSONObject();
                    try {
                        js.put(StringFog.decrypt(""), System.currentTimeMillis());
                        js.put(StringFog.decrypt(""), BiNetwork.isNetConnected(context));
                    } catch (JSONException exception) {
                    }
                    return js;
                }
            };
            mInstance.setDynamicSuperPropertiesTracker(tracker);

        }
    }

    /**
     * 初始化子渠道id
     */
    public static void initSubChannel(String subChannel) {
        try {
            /*有subChannel时设置到用户属性*/
            if (!TextUtils.isEmpty(subChannel)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringFog.decrypt(""), subChannel);
                if (mInstance != null)
                    mInstance.user_set(jsonObject);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 设置用户属性
     */
    public static void initUserProperty(JSONObject userProperty) {
        try {
            if (mInstance != null && userProperty != null)
                mInstance.user_set(userProperty);
        } catch (Exception e) {
        }
    }


    //==================================================================================================应用统计模块

    //track 应用事件
    public static void track(BiEventModel object) {
        if (mInstance != null)
            mInstance.track(object.getEventName(), object.getPropertiesJsonObject());
    }

    //track 应用事件[重载]
    public static void track(String eventName, JSONObject propertyJson) {
        if (mInstance != null)
            mInstance.track(eventName, propertyJson);
    }

    //设置公共属性
    public static void track(JSONObject superPropertyJson) {
        if (mInstance != null)
            mInstance.setSuperProperties(superPropertyJson);
    }


    /**
     * 为H5页面设置JsBridge
     *
     * @param webView H5页面
     */
    public static void track(WebView webView) {
        if (mInstance != null && webView != null) {
            mInstance.setJsBridge(webView);
        }
    }

    /**
     * 立即上报缓存的事件
     */
    public static void flush() {
        if (mInstance != null)
            mInstance.flush();
    }

}
