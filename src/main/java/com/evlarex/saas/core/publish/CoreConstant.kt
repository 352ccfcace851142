/*
 * Holds shared constants for the core package: the MMKV store id and log tag used by
 * CoreCacheManager, version strings and parameter keys for requests, endpoint prefixes, action and
 * flag names, and three integer type codes.
 */
package com.evlarex.saas.core.publish

object CoreConstant {
    const val TAG = "ADS_"

    /**
     * Every cache function opens its store with this id, so changing it makes earlier saved values
     * unreachable.
     */
    const val MMKV_ID = "core"

    /**
     * Sent under PARAMS_KEY_SDV and PARAMS_KEY_API_VERSION when those keys are used.
     */
    const val SDK_VERSION = "1.9.9.1"
    const val API_VERSION = "1.6" //接口版本号

    //服务器地址 正式环境
    const val RELEASE_PREFIX_V3 = "https://api.service.example/api/rest/v3.1"

    //沙盒环境
    const val SANDBOX_PREFIX_V3 = "http://172.30.179.60:39698/api/rest/v3.1"

    //游戏配置
    const val CONFIG_ACTION_V2 = "app.scenes.config.upgrade"

    //游戏配置
    const val CONFIG_FLAG_CONFIG = "ADS_CONFIG"

    //模块配置
    const val CONFIG_FLAG_MODULE = "MODULE_CONFIG"

    //行为配置
    const val KEY_BEHAVIOR = "app.key.behavior.config"

    //账号登录
    const val LOGIN_ACTION = "account.login"

    //黑名单
    const val ACTION_BLACK_INFO = "app.blacklist.info"

    //上报已安装信息
    const val ACTION_INSTALLED_REPORT = "app.installed.report"

    /**
     * Request parameter names; the values must match what the server expects.
     */
    const val PARAMS_FLAG = "flag"
    const val PARAMS_KEY_PHONE_BRAND = "phoneBrand"
    const val PARAMS_KEY_MODEL = "model"
    const val PARAMS_KEY_IS_SIM = "isSim"
    const val PARAMS_KEY_MAC = "mac"
    const val PARAMS_KEY_SDV = "sdkVersion"
    const val PARAMS_KEY_API_VERSION = "apiVersion"
    const val PARAMS_KEY_IMEI = "imei"
    const val PARAMS_KEY_OAID = "oaId"
    const val PARAMS_KEY_ANDROID_ID = "androidId"
    const val PARAMS_KEY_CHANNEL_NAME = "channelName"
    const val PARAMS_KEY_OSV = "osVersion"
    const val PARAMS_KEY_ADV = "advertiser"
    const val PARAMS_KEY_VERSION_NUMBER = "versionNumber"
    const val PARAMS_KEY_SOURCE = "source"
    const val PARAMS_KEY_PACKAGE_NAME = "packageName"
    const val PARAMS_KEY_APP_LIST = "appList"
    const val PARAMS_KEY_VIRTUAL_MACHINE = "virtualMachine"

    /**
     * Integer type codes 1 to 3 kept as distinct values.
     */
    const val TYPE_TIKTOK = 1
    const val TYPE_WATER_MELON = 2
    const val TYPE_KS = 3
}
