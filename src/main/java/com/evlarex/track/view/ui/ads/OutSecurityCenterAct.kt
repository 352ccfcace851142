/*
 * Builds a device status screen from one pass in onCreate. It tints the status bar, works out
 * memory use from ActivityManager and /proc/meminfo, and estimates storage use through
 * StorageManager methods reached by reflection, with a StatFs fallback. Memory use then picks a
 * star mark and a random score with a matching "defeat" percentage. Battery level is filled in
 * later by a receiver that onCreate registers on the application context and onDestroy
 * unregisters, so the view fields must be bound before that registration. The optimize button
 * hands the activity to every callback held by CallbackManager and then closes the screen.
 */
package com.evlarex.track.view.ui.ads

import lib.base.common.core.util.ProcFileReader
import lib.base.common.core.util.StatusBarCompat
import lib.base.common.core.util.StorageFormatter

import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.os.storage.StorageVolume
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.action.CallbackManager
import com.action.model.AdsType
import com.evlarex.saas.core.util.LogUtils
import com.evlarex.track.view.ui.view.RoundedHorizontalProgressBar
import com.evlarex.track.view.ui.view.StarBar
import com.squareup.pangle.core.R

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.Random
import java.util.UUID

class OutSecurityCenterAct : AppCompatActivity() {

    /**
     * The score views are set once at the end of onCreate, after the memory percentage is known.
     */
    private var starNumView: TextView? = null
    private var starBar: StarBar? = null
    private var defeatView: TextView? = null

    /**
     * These percentage labels pair with the progress bars below. Memory and storage are written
     * once in onCreate, while battery is rewritten on each battery broadcast.
     */
    private var memoryPercentView: TextView? = null
    private var storagePercentView: TextView? = null
    private var batteryPercentView: TextView? = null

    /**
     * Each bar's progress is the same truncated integer percentage shown in the matching label.
     */
    private var mBatteryPb: RoundedHorizontalProgressBar? = null
    private var memoryProgressBar: RoundedHorizontalProgressBar? = null
    private var storageProgressBar: RoundedHorizontalProgressBar? = null

    /**
     * Kept as a field so that onDestroy unregisters the same instance from the same application
     * context it was registered on.
     */
    private var batteryReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.out_activity_ex_security_center)
        // Status bar tinting only runs from Lollipop up, because statusBarColor and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS need API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            // 清除可能已经设置的半透明状态栏 API 19
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 布局延伸到状态栏下方 API 16
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            // 添加系统栏着色支持 API 21
            // 设置状态栏颜色前，一定要先清除 FLAG_TRANSLUCENT_STATUS，否则没有效果。
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // 透明状态栏
            window.statusBarColor = Color.TRANSPARENT
            // 状态栏着色
            val color = resources.getColor(R.color.out_security_toolbar_color)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // If the resource color is white, the transparent color set just above is kept
                // instead.
                if (color != Color.WHITE) {
                    window.statusBarColor = color
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
            ) {
                val decorView = findViewById<View>(android.R.id.content) as ViewGroup
                val statusColor = if (color != Color.WHITE) color else StatusBarCompat.defaultColor

                // 复用已有的状态栏视图，否则新建一个
                val statusBarView = decorView.getChildAt(0)
                if (statusBarView != null && statusBarView.measuredHeight == StatusBarCompat.getStatusBarHeight(this)) {
                    statusBarView.setBackgroundColor(statusColor)
                } else {
                    val newStatusBarView = View(this)
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        StatusBarCompat.getStatusBarHeight(this)
                    )
                    newStatusBarView.setBackgroundColor(statusColor)
                    decorView.addView(newStatusBarView, params)
                }
            }
        }
        // 沉浸式结束

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // The title is emptied before the toolbar becomes the action bar, so no app label is drawn
        // over the custom layout.
        toolbar.title = ""
        setSupportActionBar(toolbar)

        starNumView = findViewById(R.id.ex_tv_star_num)
        starBar = findViewById(R.id.ex_star_bar)
        defeatView = findViewById(R.id.ex_tv_defeat)

        memoryPercentView = findViewById(R.id.ex_tv_memory_percent)
        storagePercentView = findViewById(R.id.ex_tv_storage_percent)
        batteryPercentView = findViewById(R.id.ex_tv_battery_percent)

        mBatteryPb = findViewById(R.id.ex_battery_progress_bar)
        memoryProgressBar = findViewById(R.id.ex_memory_progress_bar)
        storageProgressBar = findViewById(R.id.ex_storage_progress_bar)


        findViewById<ImageView>(R.id.ex_iv_back).setOnClickListener {
            finish()
        }
        findViewById<FrameLayout>(R.id.ex_btn_optimize).setOnClickListener {
            // Every callback in the list gets this activity, the SECURITY_CENTER type and -1. The
            // activity finishes only after all of them have returned.
            CallbackManager.getInstance().callback.run {
                forEach {
                    it.executeAction(this@OutSecurityCenterAct, AdsType.SECURITY_CENTER, -1)
                }
            }
            finish()
        }
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)
        // availMem comes back in bytes, while the total read below is in kB, so the percentage
        // formula scales the total by 1024.
        val availMem = memInfo.availMem
        val memFile = "/proc/meminfo"
        var totalMem = 0L
        try {
            // The file's first line is the MemTotal entry. After splitting on whitespace, index 1
            // is its number in kB.
            val value = ProcFileReader.readFile(memFile)
            val array = value.split("\\s+".toRegex()).toTypedArray()
            totalMem = array[1].toInt().toLong()
        } catch (fnfe: FileNotFoundException) {
            // If the file cannot be read, totalMem stays 0 and the memory percentage below is
            // computed from that zero.
            LogUtils.e("ADS_", "$memFile does not exist")
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Used share equals total minus available, over total. For example, 4,000,000 kB total is
        // 4,096,000,000 bytes. With 1,024,000,000 bytes available, (4,096,000,000 − 1,024,000,000)
        // / 4,096,000,000 × 100 gives 75.
        var percent = (1.0 * (totalMem * 1024 - availMem) / (totalMem * 1024) * 100).toInt()
        memoryPercentView!!.text = "${percent}%"
        memoryProgressBar!!.progress = percent

        // get SD card and System storage
        val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        // Stays a float percentage until display. Every failure path that is caught sets it to a
        // fixed 50.
        var storagePercent = 0f
        // Before Marshmallow the volume list comes from getVolumeList, and each volume's root is
        // read through getPathFile.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                val getVolumeListMethod: Method =
                    StorageManager::class.java.getDeclaredMethod("getVolumeList")
                var volumes: Array<StorageVolume>? =
                    getVolumeListMethod.invoke(storageManager) as Array<StorageVolume>?
                var totalSize: Long = 0
                var availableSize: Long = 0
                volumes?.run {
                    var pathFileMethod: Method? = null
                    for (v in this) {
                        // The getPathFile Method is looked up once, on the first volume's class,
                        // and then reused for the rest.
                        if (pathFileMethod == null)
                            pathFileMethod = v.javaClass.getDeclaredMethod("getPathFile");
                        val file = pathFileMethod.invoke(v) as File
                        // Sizes of all volumes are summed, so used space is total space minus
                        // usable space across every volume together.
                        totalSize += file.totalSpace
                        availableSize += file.usableSpace
                    }
                }
                Log.d(
                    StorageFormatter.TAG,
                    "totalSize = ${StorageFormatter.formatSize(totalSize.toFloat(), 1024f)} " +
                            ",availableSize = ${StorageFormatter.formatSize(availableSize.toFloat(), 1024f)}"
                )

                // For example, 64 GB total with 16 GB usable gives (64 − 16) / 64 × 100 = 75. A
                // total of 0 gives NaN, which toInt later turns into 0.
                storagePercent = (totalSize - availableSize) / totalSize.toFloat() * 100f

            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                storagePercent = 50f
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                storagePercent = 50f
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                storagePercent = 50f
            }
        } else {
            // From Marshmallow on, getVolumes is read. Each entry's public int field "type" picks
            // one of two branches, and any other type is skipped.
            try {
                val getVolumeListMethod: Method =
                    StorageManager::class.java.getDeclaredMethod("getVolumes")
                var volumes: List<*> =
                    getVolumeListMethod.invoke(storageManager) as List<*>
                // init
                var totalSize: Long = 0
                // usedSize counts everything that is not free, including the part of the volume
                // outside the mounted filesystem.
                var usedSize: Long = 0
                // This value is overwritten by each type 1 volume and is only read by the log
                // lines below.
                var systemSize: Long = 0
                volumes.forEach { volume ->
                    var type = volume!!.javaClass.getField("type").getInt(volume)
                    Log.d(StorageFormatter.TAG, "type: $type")
                    if (type == 1) {
                        // internal storage: 0 means the size is taken from the mounted path below
                        var volumeSize: Long = 0

                        // On Oreo and up, the size comes from StorageStatsManager, keyed by the
                        // volume's filesystem UUID, or UUID_DEFAULT when it has none. Each caught
                        // error yields -1.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val fsUuid = volume.javaClass.getDeclaredMethod("getFsUuid").invoke(volume) as String?
                            volumeSize = try {
                                val primaryStorageUuid: UUID =
                                    if (fsUuid == null) StorageManager.UUID_DEFAULT else UUID.fromString(fsUuid)
                                val storageStatsManager = this.getSystemService(StorageStatsManager::class.java)
                                storageStatsManager.getTotalBytes(primaryStorageUuid)
                            } catch (e: NoSuchFieldError) {
                                e.printStackTrace()
                                -1L
                            } catch (e: NoClassDefFoundError) {
                                e.printStackTrace()
                                -1L
                            } catch (e: NullPointerException) {
                                e.printStackTrace()
                                -1L
                            } catch (e: IOException) {
                                e.printStackTrace()
                                -1L
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                            // On Android 7.1 the size comes from getPrimaryStorageSize instead.
                            // Below that, volumeSize stays 0 and the mounted path's size is used.
                            volumeSize = StorageManager::class.java.getMethod("getPrimaryStorageSize")
                                .invoke(storageManager) as Long
                        }

                        // Only volumes that are mounted readable add to the totals, because their
                        // path is needed for free and total space.
                        if (volume.javaClass.getDeclaredMethod("isMountedReadable").invoke(volume) as Boolean) {
                            val internalFile = volume.javaClass.getDeclaredMethod("getPath").invoke(volume) as File
                            // A size of 0, or the -1 of a failed stats query, is replaced by the
                            // mounted path's total space.
                            if (volumeSize <= 0L) {
                                volumeSize = internalFile.totalSpace
                            }
                            // Any part of the reported volume size that the mounted filesystem
                            // does not expose is counted as system space.
                            systemSize = volumeSize - internalFile.totalSpace
                            // For example, a 128 GB volume whose path has 110 GB total and 40 GB
                            // free gives system = 18 GB and used = 88 GB.
                            val iUsedSize = volumeSize - internalFile.freeSpace
                            totalSize += volumeSize
                            usedSize += iUsedSize
                        }
                        Log.d(
                            StorageFormatter.TAG,
                            "type = " + type + "totalSize = " + StorageFormatter.formatSize(volumeSize.toFloat(), 1024f) +
                                    " ,used(with system) = " + StorageFormatter.formatSize(usedSize.toFloat(), 1024f) +
                                    " ,free = " + StorageFormatter.formatSize((volumeSize - usedSize).toFloat(), 1024f)
                        )
                    } else if (type == 0) {
                        // This branch counts a volume's filesystem total and free space directly,
                        // with no separate system share.
                        if (volume.javaClass.getDeclaredMethod("isMountedReadable").invoke(volume) as Boolean) {
                            val externalFile = volume.javaClass.getDeclaredMethod("getPath").invoke(volume) as File
                            val externalTotalSize: Long = externalFile.totalSpace
                            val iUsedSize = externalTotalSize - externalFile.freeSpace
                            totalSize += externalTotalSize
                            usedSize += iUsedSize
                        }
                    }

                }

                //Print out device storage info
                Log.d(
                    StorageFormatter.TAG, """
    总内存 total = ${StorageFormatter.formatSize(totalSize.toFloat(), 1024f)}
    已用 used(with system) = ${StorageFormatter.formatSize(usedSize.toFloat(), 1024f)}可用 available = ${StorageFormatter.formatSize((totalSize - usedSize).toFloat(), 1024f)}系统大小：${StorageFormatter.formatSize(systemSize.toFloat(), 1024f)}
    """.trimIndent()
                )

                Log.d(
                    StorageFormatter.TAG, """
    总内存 total = ${StorageFormatter.formatSize(totalSize.toFloat(), 1000.0f)}
    已用 used(with system) = ${StorageFormatter.formatSize(usedSize.toFloat(), 1000.0f)}可用 available = ${StorageFormatter.formatSize((totalSize - usedSize).toFloat(), 1000.0f)}系统大小：${StorageFormatter.formatSize(systemSize.toFloat(), 1000.0f)}
    """.trimIndent()
                )

                // Continuing the example with one volume, 88 / 128 × 100 = 68.75. A total of 0
                // gives NaN.
                storagePercent = usedSize / totalSize.toFloat() * 100f

            } catch (securityException: SecurityException) {
                // A SecurityException from any reflected or stats call lands here, and the screen
                // shows 50% for storage.
                LogUtils.e("ADS_", "缺少权限：permission.PACKAGE_USAGE_STATS")
                storagePercent = 50f

            } catch (e: Exception) {
                // Any other failure in the reflection path falls back to StatFs on the external
                // storage directory.
                val path = Environment.getExternalStorageDirectory().path

                val stat = StatFs(path)
                val blockCount = stat.blockCount.toLong()
                val blockSize = stat.blockSize.toLong()
                val availableBlocks = stat.availableBlocks.toLong()
                val freeBlocks = (stat.freeBlocks).toLong()
                Log.d(
                    StorageFormatter.TAG,
                    "total = ${StorageFormatter.formatSize((blockCount * blockSize).toFloat(), 1024f)}"
                )
                Log.d(
                    StorageFormatter.TAG,
                    "available = ${StorageFormatter.formatSize((availableBlocks * blockSize).toFloat(), 1024f)}"
                )
                Log.d(
                    StorageFormatter.TAG,
                    "free = ${StorageFormatter.formatSize((blockSize * freeBlocks).toFloat(), 1024f)}"
                )

                // The StatFs result is the used share. For example, 30,000 of 120,000 blocks
                // available gives 75%.
                storagePercent =
                    (((blockCount - availableBlocks) * blockSize) / (blockCount * blockSize).toFloat()) * 100f
            }
        }

        // toInt truncates: 68.75 becomes 68, and NaN becomes 0.
        storagePercent.toInt().run {
            storagePercentView!!.text = "$this%"
            storageProgressBar!!.progress = this
        }

        // Memory use is mapped to a star mark and a random score band.
        var num = 0.0
        // The four ranges cover every percent value: up to 50 gives 4 stars, 51–70 gives 3, 71–90
        // gives 2, and above 90 gives 1. Each band draws its own random score range.
        if (percent <= 50) {
            starBar!!.setStarMark(4f)
            num = randomInRange(4.5, 5.0)
        }
        if (percent > 50 && percent <= 70) {
            starBar!!.setStarMark(3f)
            num = randomInRange(4.0, 4.5)
        }
        if (percent > 70 && percent <= 90) {
            starBar!!.setStarMark(2f)
            num = randomInRange(2.0, 2.9)
        }
        if (percent > 90) {
            starBar!!.setStarMark(1f)
            num = randomInRange(1.0, 1.9)
        }

        // For example, a score of 4.27 is shown as "4.2", because formatRate truncates rather than
        // rounds.
        starNumView!!.text = getString(R.string.out_star_fraction, formatRate(num.toString()))

        // The defeat figure is the score as a share of 5, truncated. For example, 4.27 / 5 × 100 =
        // 85.4, which is shown as 85%.
        defeatView!!.text = getString(R.string.out_star_defeat, (num / 5 * 100).toInt().toString() + "%")
        batteryReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the
                // current level at once and later changes arrive as well.
                if (Intent.ACTION_BATTERY_CHANGED == intent.action) {
                    try {
                        val current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                        val total = intent.getIntExtra(
                            BatteryManager.EXTRA_SCALE, 100
                        )
                        // Integer math truncates. For example, level 45 of scale 100 gives 45, and
                        // level 2 of scale 3 gives 66.
                        val percent = current * 100 / total
                        batteryPercentView!!.text = "${percent}%"
                        mBatteryPb!!.progress = percent
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // The receiver is registered on the application context, so it has to be removed from that
        // same context in onDestroy.
        applicationContext.registerReceiver(
            batteryReceiver,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // If unregistering throws, the exception is caught and printed, and destruction continues.
        batteryReceiver?.run {
            try {
                applicationContext.unregisterReceiver(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    companion object {
        /**
         * Returns a value from min up to but not including max. A fresh Random is created on each
         * call.
         */
        fun randomInRange(min: Double, max: Double): Double {
            val random = Random()
            return min + (max - min) * random.nextDouble()
        }

        /**
         * Keeps the integer part and only the first digit after the point, with no rounding. For
         * example, "4.27" becomes "4.2". Text without a point is returned unchanged, except "1",
         * which becomes "100".
         */
        fun formatRate(rateStr: String): String {
            var rateStr = rateStr
            if (rateStr.contains(".")) {
                val index = rateStr.indexOf(".")
                val substring = rateStr.substring(0, index + 1)
                val decimals = rateStr.replace(substring, "")
                // The decimals are taken from the text after the first point. Taking one character
                // from them truncates the value to a single decimal place.
                rateStr = rateStr.substring(0, index) + "." + decimals.substring(0, 1)
            } else {
                if ("1" == rateStr) {
                    rateStr = "100"
                }
            }
            return rateStr
        }
    }

}
