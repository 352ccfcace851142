/*
 * Gathers device and environment facts for the rest of the core module: installed non-system apps
 * and matches against fixed package lists, the current process name, Android ID, IMEI/MEID, SIM
 * presence, manufacturer, HarmonyOS version and an emulator flag. Several results are cached: the
 * Android ID through saveAndroidId/getLocalAndroidId, the process name in sCurProcessName, and the
 * emulator flag in an MMKV store under the key "isEmulator". That flag is written only by
 * saveEmulator, which detectorEmulator calls on the UI thread once detection reports back, so
 * isEmulator reads false before then. Most failures are caught and logged through LogUtils, and
 * callers get null, empty or default values instead of exceptions.
 */
package com.evlarex.saas.core.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.evlarex.saas.core.publish.CoreConstant
import com.evlarex.saas.core.publish.getLocalAndroidId
import com.evlarex.saas.core.publish.saveAndroidId
import com.tachikoma.core.utility.UIThreadUtil
import com.tencent.mmkv.MMKV
import com.evlato.utils.BiDevice
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * Shell fallback used by getHarmonyOSVersion when the reflective read of the same property comes
 * back empty.
 */
const val COMMAND_HARMONYOS_VERSION = "getprop hw_sc.build.platform.version"

/**
 * Process-wide cache filled by getCurProcessName; once it holds a non-empty name, that name is
 * returned without reading /proc or ActivityManager again.
 */
private var sCurProcessName: String? = null

@JvmName("detectorEmulator")
fun detectorEmulator(cxt: Context) {
    // The Boolean result is posted to the UI thread before it is stored, so the MMKV write happens
    // there whichever thread detectSimple calls back on.
    EmulatorDetector.with(cxt).detectSimple {
        UIThreadUtil.runOnUiThread { saveEmulator(it) }
    }
}

/**
 * Runs the command through Runtime.exec and returns its standard output; for example, output
 * "3.0.0\n" yields "3.0.0". Any Throwable, including one from a null or empty command, is logged
 * and the function returns null. Standard error is not read.
 */
fun exec(command: String?): String? {
    var isr: InputStreamReader? = null
    var bis: BufferedReader? = null
    try {
        isr = InputStreamReader(Runtime.getRuntime().exec(command).inputStream)
        bis = BufferedReader(isr)
        val sb = StringBuilder()
        var temp: String?
        while (bis.readLine().also { temp = it } != null) {
            sb.append(temp)
        }
        return sb.toString()
    } catch (t: Throwable) {
        LogUtils.e("Exec", t.message)
    } finally {
        // The two readers are closed in separate guarded blocks, so a failure while closing the
        // outer one still lets the inner one be closed.
        kotlin.runCatching {
            bis?.close()
        }.onFailure {
            LogUtils.e("Exec", it.message)
        }
        try {
            isr?.close()
        } catch (e: IOException) {
            LogUtils.e("Exec", e.message)
        }
    }
    return null
}

/**
 * Walks the non-system installed apps in PackageManager order and returns the code for the first
 * match: 1 for the prefix group, 2 for the single suffix, 3 for the last suffix group. An empty
 * list or no match also gives 1, so the result alone does not tell a match from no match. A
 * group-3 app is reported only if no app earlier in the list matched group 1 or 2.
 */
internal fun filterVideoPlatform(context: Context): Int {
    val packageManager = context.packageManager
    val applications = packageManager.getInstalledApplications(0)
    if (!applications.isNullOrEmpty()) {
        for (info in applications) {
            if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue
            }
            val packageName = info.packageName
            if (packageName.startsWith("com.ss.android.ugc.aweme") || packageName.startsWith("com.ss.android.ugc.aweme.lite") || packageName.startsWith(
                    "com.ss.android.ugc.live"
                )
            ) {
                return 1
            }
            // This is an endsWith test, so any package name that ends with this string also
            // matches.
            if (packageName.endsWith("com.ss.android.article.video")) {
                return 2
            }
            if (packageName.endsWith("com.smile.gifmaker") || packageName.endsWith("com.kuaishou.nebula") || packageName.endsWith(
                    "com.kwai.thanos"
                )
            ) {
                return 3
            }
        }
    }
    return 1
}

/**
 * Applies the same non-system filter as getAllApps and maps each package to its name, returned as
 * a mutable list.
 */
internal fun getAllAppPackageName(context: Context): List<String> {
    return getAllApps(context)
        .toList()
        .map {
            return@map it.packageName
        }
        .toMutableList()
}

internal fun getAllApps(context: Context): MutableList<PackageInfo> {
    val apps: MutableList<PackageInfo> = ArrayList()
    val pManager = context.packageManager
    val paklist = pManager.getInstalledPackages(0)
    for (i in paklist.indices) {
        val pak = paklist[i]
        // Infix `and` binds tighter than `<=`, so this reads (flags and FLAG_SYSTEM) <= 0, which
        // holds exactly when the FLAG_SYSTEM bit is clear.
        if (pak.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM <= 0) {
            apps.add(pak)
        }
    }
    return apps
}

/**
 * Returns the stored ID when it is non-empty. Otherwise it reads the ID from BiDevice and stores
 * it, so later calls skip BiDevice.
 */
internal fun getAndroidId(context: Context): String {
    var androidId = getLocalAndroidId()
    if (androidId.isNotEmpty()) {
        return androidId
    }
    androidId = BiDevice.getAndroidId(context)
    saveAndroidId(androidId)
    return androidId
}

/**
 * 获取当前进程名称
 */
private fun getCurProcessName(context: Context): String? {
    // Tries three sources in order: the cache, /proc/<pid>/cmdline, then the ActivityManager entry
    // whose pid matches. An empty or null result is not treated as cached, so later calls try
    // again.
    if (!TextUtils.isEmpty(sCurProcessName)) {
        return sCurProcessName
    }
    sCurProcessName = getProcessNameById(android.os.Process.myPid())
    if (!TextUtils.isEmpty(sCurProcessName)) {
        return sCurProcessName
    }
    try {
        val pid: Int = android.os.Process.myPid()
        sCurProcessName = getProcessNameById(pid)
        if (!TextUtils.isEmpty(sCurProcessName)) {
            return sCurProcessName
        }
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null list from runningAppProcesses throws here and is caught below, leaving whatever
        // the /proc read produced.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                sCurProcessName = process.processName
                break
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return sCurProcessName
}

/**
 * Returns the installed non-system packages that also appear in the fixed list of five names.
 * intersect keeps the order of the installed list and drops duplicates; an empty result is only
 * logged.
 */
internal fun getFilterPackageName(context: Context): List<String> {
    val appPackageNameList = getAllAppPackageName(context)
    val kgPackageNameList = mutableListOf<String>()
    kgPackageNameList.add("com.jingdong.app.mall")
    kgPackageNameList.add("com.taobao.taobao")
    kgPackageNameList.add("com.eg.android.AlipayGphone")
    kgPackageNameList.add("com.sankuai.meituan")
    kgPackageNameList.add("com.sina.weibo")
    val intersectList = appPackageNameList.intersect(kgPackageNameList)
    if (intersectList.isEmpty()) LogUtils.e("ADS_", "report object package name list null")
    return intersectList.toMutableList()
}

/**
 * 获取 HarmonyOS 版本，如果不是 HarmonyOS，值为 null
 */
@SuppressLint("PrivateApi")
@JvmName("getHarmonyOSVersion")
fun getHarmonyOSVersion(): String? {
    // Stays null unless the reflected OS brand equals "harmony", ignoring case. It then reads the
    // property by reflection, and if that is empty it runs the getprop command, whose result can
    // itself be null or empty.
    var version: String? = null
    if (isHarmonyOs()) {
        version = getProp("hw_sc.build.platform.version", "")
        if (TextUtils.isEmpty(version)) {
            version = exec(COMMAND_HARMONYOS_VERSION)
        }
    }
    return version
}

@SuppressLint("MissingPermission")
private fun getIMEI(context: Context?): String {
    if (null == context) {
        return ""
    }
    try {
        val telephonyMgr =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var imei: String? = telephonyMgr.imei
        if (TextUtils.isEmpty(imei)) {
            imei = telephonyMgr.meid
        }
        return imei!!
    } catch (exception: Exception) {
        LogUtils.e("ADS_", exception.localizedMessage)
    } catch (error: Error) {
        LogUtils.e("ADS_", error.localizedMessage)
    }
    return ""
}

internal fun getManufacturer(): String {
    return Build.MANUFACTURER.uppercase(Locale.getDefault())
}

internal fun getProcessNameById(pid: Int): String? {
    var reader: BufferedReader? = null
    return try {
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName: String? = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            //noinspection ConstantConditions
            processName = processName!!.trim { it <= ' ' }
        }
        processName
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        null
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
}

/**
 * Calls the hidden static SystemProperties.get(String) by reflection, so the receiver passed to
 * invoke is ignored. The function returns defaultValue when the call throws or returns an empty
 * string.
 */
private fun getProp(property: String?, defaultValue: String?): String? {
    var value = defaultValue
    try {
        val clz = Class.forName("android.os.SystemProperties")
        val ret = clz.getDeclaredMethod("get", *arrayOf(String::class.java))
            .invoke(clz, *arrayOf(property))
                as String
        if (!TextUtils.isEmpty(ret)) {
            value = ret
        }
    } catch (t: Throwable) {
        LogUtils.e("SystemProperties", t.message)
    }
    return value
}

@JvmName("getUniqueID")
internal fun getUniqueID(context: Context): String {
    // Returns "" on Android 10 and later without touching the telephony API. On 6.0 through 9 it
    // returns "" when READ_PHONE_STATE is not granted; otherwise it returns getIMEI's result.
    // Below 6.0 no runtime permission check runs.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        LogUtils.e("ADS_", "IMEI/MEID not allowed on Android 10+, return null string")
        ""
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
        != PackageManager.PERMISSION_GRANTED
    ) {
        LogUtils.e("ADS_", "android.permission.READ_PHONE_STATE not granted")
        ""
    } else {
        getIMEI(context)
    }
}

/**
 * 检测手机是否存在SIM卡
 */
@JvmName("hasSimCard")
internal fun hasSimCard(context: Context): Boolean {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    val simState = telephonyManager.simState
    // Only ABSENT and UNKNOWN count as no card, so states such as PIN_REQUIRED or NOT_READY count
    // as a card being present.
    var result = when (simState) {
        TelephonyManager.SIM_STATE_ABSENT, TelephonyManager.SIM_STATE_UNKNOWN -> false
        else -> true
    }
    LogUtils.e("ADS_", if (result) "有SIM卡" else "无SIM卡")
    return result
}

@JvmName("isEmulator")
internal fun isEmulator(): Boolean? {
    val kv: MMKV? = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
    if (null != kv) {
        return kv.getBoolean("isEmulator", false)
    }
    return null
}

private fun isHarmonyOs(): Boolean {
    var ret = false
    try {
        // When this vendor class is absent, the lookup throws, the error is logged, and the result
        // stays false.
        val clz = Class.forName("com.huawei.system.BuildEx")
        val osBrand = clz.getMethod("getOsBrand").invoke(clz)
        if (null != osBrand) {
            ret = "harmony".equals(osBrand.toString(), true)
        }
    } catch (t: Throwable) {
        LogUtils.e("HasHarmonyOS", t.message)
    }
    return ret
}

/**
 * 判断当前进程是否是主进程
 */
@JvmName("isMainProcess")
internal fun isMainProcess(context: Context): Boolean {
    // True only when the process name equals the package name exactly, so a secondary process such
    // as "pkg:remote", or a null name, gives false.
    return !TextUtils.isEmpty(context.packageName) && TextUtils.equals(
        context.packageName,
        getCurProcessName(context)
    )
}

@JvmName("saveEmulator")
fun saveEmulator(isEmulator: Boolean) {
    val kv: MMKV? = MMKV.mmkvWithID(CoreConstant.MMKV_ID)
    if (null != kv) {
        kv.encode("isEmulator", isEmulator)
    }
}
