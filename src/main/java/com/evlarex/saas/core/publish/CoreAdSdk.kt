package com.evlarex.saas.core.publish

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.evlarex.saas.core.model.BaseResponse
import com.evlarex.saas.core.model.DataModel
import com.evlarex.saas.core.util.LogUtils
import com.evlarex.saas.core.util.detectorEmulator
import com.evlarex.saas.core.util.filterVideoPlatform
import com.evlarex.saas.core.util.getAndroidId
import com.evlarex.saas.core.util.getFilterPackageName
import com.evlarex.saas.core.util.getManufacturer
import com.evlarex.saas.core.util.getUniqueID
import com.evlarex.saas.core.util.hasSimCard
import com.evlarex.saas.core.util.isEmulator
import com.evlato.bi.Bi
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Entry point the app calls into the config and ad SDK.
 */
object CoreAdSdk {
    /**
     * Where the config requests go: the setting "core.server" (a system property), this machine
     * by default. It takes the place of RELEASE_PREFIX_V3 and SANDBOX_PREFIX_V3.
     */
    private val SERVER = System.getProperty("core.server", "http://127.0.0.1:8866/")
    private val JSON = MediaType.parse("application/json; charset=utf-8")
    private val client = OkHttpClient()
    private val gson = Gson()
    private var context: Context? = null

    /**
     * Called by the Application. The config is fetched now if the user agreed to the privacy
     * terms on an earlier start, otherwise once they agree.
     */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        detectorEmulator(context)
        if (isAgreePrivacy()) {
            requestConfig()
        }
    }

    /**
     * Records that the user has agreed to the privacy terms (read back by isAgreePrivacy); the
     * first agreement fetches the config.
     */
    @JvmStatic
    fun updateAgreePrivacyState() {
        if (!isAgreePrivacy()) {
            agreePrivacy()
            requestConfig()
        }
    }

    /**
     * The ads config goes to saveConfigData, the module config to saveModuleConfig, the key
     * behaviour to Bi's key-event settings. A failed request leaves what was stored before.
     */
    private fun requestConfig() {
        val context = context ?: return
        request(CoreConstant.CONFIG_ACTION_V2, params(context, CoreConstant.CONFIG_FLAG_CONFIG)) {
            saveConfigData(gson.fromJson(it, DataModel::class.java))
        }
        request(CoreConstant.CONFIG_ACTION_V2, params(context, CoreConstant.CONFIG_FLAG_MODULE)) {
            saveModuleConfig(gson.fromJson(it, DataModel::class.java))
        }
        request(CoreConstant.KEY_BEHAVIOR, params(context, null)) {
            Bi.initKeyEventTrack(it.toString())
        }
    }

    private fun params(context: Context, flag: String?): JsonObject {
        val params = JsonObject()
        flag?.let { params.addProperty(CoreConstant.PARAMS_FLAG, it) }
        params.addProperty(CoreConstant.PARAMS_KEY_PHONE_BRAND, getManufacturer())
        params.addProperty(CoreConstant.PARAMS_KEY_MODEL, Build.MODEL)
        params.addProperty(CoreConstant.PARAMS_KEY_IS_SIM, hasSimCard(context))
        params.addProperty(CoreConstant.PARAMS_KEY_SDV, CoreConstant.SDK_VERSION)
        params.addProperty(CoreConstant.PARAMS_KEY_API_VERSION, CoreConstant.API_VERSION)
        params.addProperty(CoreConstant.PARAMS_KEY_IMEI, getUniqueID(context))
        params.addProperty(CoreConstant.PARAMS_KEY_ANDROID_ID, getAndroidId(context))
        params.addProperty(CoreConstant.PARAMS_KEY_OSV, Build.VERSION.RELEASE)
        params.addProperty(CoreConstant.PARAMS_KEY_ADV, filterVideoPlatform(context))
        params.addProperty(CoreConstant.PARAMS_KEY_VERSION_NUMBER,
            context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        params.addProperty(CoreConstant.PARAMS_KEY_SOURCE, getTrack()?.source)
        params.addProperty(CoreConstant.PARAMS_KEY_PACKAGE_NAME, context.packageName)
        params.add(CoreConstant.PARAMS_KEY_APP_LIST, gson.toJsonTree(getFilterPackageName(context)))
        params.addProperty(CoreConstant.PARAMS_KEY_VIRTUAL_MACHINE, isEmulator())
        return params
    }

    /**
     * Posts {action, data} and hands the answer's data to onData on the main thread; a refusal
     * (non-zero code) or a failure is only logged.
     */
    private fun request(action: String, data: JsonObject, onData: (JsonElement) -> Unit) {
        val body = JsonObject()
        body.addProperty("action", action)
        body.add("data", data)
        client.newCall(Request.Builder().url(SERVER).post(RequestBody.create(JSON, body.toString())).build())
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    LogUtils.e(CoreConstant.TAG, "$action failed: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    val answer: BaseResponse<JsonElement> = response.use {
                        gson.fromJson(it.body()!!.string(), object : TypeToken<BaseResponse<JsonElement>>() {}.type)
                    }
                    val answerData = answer.data
                    if (answer.code != 0L || answerData == null) {
                        LogUtils.e(CoreConstant.TAG, "$action refused: ${answer.message}")
                        return
                    }
                    Handler(Looper.getMainLooper()).post { onData(answerData) }
                }
            })
    }
}
