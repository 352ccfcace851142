/*
 * Lists installed non-system apps as PackageInfoEntity records holding the label, package name and
 * first install time, keeps those old enough by install time, and loads an app's icon by package
 * name. getFilterInfoList builds on getAppInfoList, which queries PackageManager and loads every
 * label again on each call.
 */
package com.evlarex.saas.core.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.evlarex.saas.core.model.PackageInfoEntity
import kotlin.jvm.JvmStatic

object PkgUtils {
    private fun getAppInfoList(context: Context): List<PackageInfoEntity> {
        val packageInfoList: MutableList<PackageInfoEntity> = ArrayList()
        val pManager = context.packageManager
        val paklist = pManager.getInstalledPackages(0)
        for (i in paklist.indices) {
            val pak = paklist[i]
            // Uses the same non-system test as getAllApps: (flags and FLAG_SYSTEM) <= 0. Labels
            // come from loadLabel, so they follow the app's localized resources.
            if (pak.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM <= 0) {
                val info = PackageInfoEntity()
                info.applicationName =
                    pak.applicationInfo.loadLabel(context.packageManager).toString()
                info.packageName = pak.packageName
                info.firstInstallTime = pak.firstInstallTime
                packageInfoList.add(info)
            }
        }
        return packageInfoList
    }

    /**
     * 获取过滤后的app信息
     */
    @JvmStatic
    fun getFilterInfoList(context: Context): List<PackageInfoEntity> {
        val packageInfoList: MutableList<PackageInfoEntity> = ArrayList()
        val appInfoList = getAppInfoList(context)
        for (i in appInfoList) {
            // Keeps apps installed at least two days ago, where 2*24*60*60*1000 = 172,800,000 ms.
            // An app installed 47 hours ago is left out, and so is any app whose install time is
            // later than the current clock.
            if (System.currentTimeMillis() - i.firstInstallTime >= 2 * 24 * 60 * 60 * 1000L) {
                packageInfoList.add(i)
            }
        }
        return packageInfoList
    }

    /**
     * 根据包名获取应用图标
     */
    @JvmStatic
    fun getIconByPackageName(context: Context, packageName: String): Drawable? {
        // Returns null when the package is not installed, because NameNotFoundException is caught
        // and ignored.
        val packageManager = context.packageManager
        var drawable: Drawable? = null
        try {
            //获取package name对应的application
            val applicationInfo = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            //获取application的icon图片
            drawable = applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return drawable
    }
}
