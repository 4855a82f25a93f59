/*
 * Device information helpers. The instance properties pass the stored Context to the static
 * functions, which read the current display metrics on every call, with nothing cached.
 * getDeviceId returns ANDROID_ID, or an empty string when that is null. getPrintUsedMemoryString
 * formats heap use taken from the Java Runtime.
 */
package ru.gardetra.sbis.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Сведения об устройстве: размеры экрана, идентификатор, занятая память.
 */
class DeviceUtils(private val context: Context) {

    val screenWidthInPx: Int
        get() = getScreenWidthInPx(context)

    val screenHeightInPx: Int
        get() = getScreenHeightInPx(context)

    companion object {

        @JvmStatic
        fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

        @JvmStatic
        fun getScreenHeightInPx(context: Context): Int = context.resources.displayMetrics.heightPixels

        @JvmStatic
        fun getScreenMinSideInPx(context: Context): Int =
            minOf(getScreenWidthInPx(context), getScreenHeightInPx(context))

        /** Идентификатор устройства (ANDROID_ID). */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getDeviceId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

        /** Занятая и доступная приложению память, для логов. */
        @JvmStatic
        fun getPrintUsedMemoryString(): String {
            val runtime = Runtime.getRuntime()
            // Used heap is allocated minus free memory. Integer division by 1024*1024 truncates,
            // so 5,767,168 bytes gives 5 MB.
            val usedMb = (runtime.totalMemory() - runtime.freeMemory()) / (1024 * 1024)
            val maxMb = runtime.maxMemory() / (1024 * 1024)
            return "Used memory: $usedMb MB of $maxMb MB"
        }
    }
}
