package ru.gardetra.sbis.design.utils

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Цвет иконок статус-бара.
 */
object StatusBarHelper {

    private const val LIGHT_BACKGROUND_LUMINANCE = 0.5

    /** Тёмные иконки статус-бара, для светлого фона. */
    @JvmStatic
    fun setLightMode(activity: Activity?) = setLightStatusBar(activity, true)

    /** Светлые иконки статус-бара, для тёмного фона. */
    @JvmStatic
    fun setDarkMode(activity: Activity?) = setLightStatusBar(activity, false)

    /** Нужны ли тёмные иконки статус-бара на фоне [backgroundColor]. */
    @JvmStatic
    fun useDarkStatusBarMode(@ColorInt backgroundColor: Int): Boolean =
        ColorUtils.calculateLuminance(backgroundColor) > LIGHT_BACKGROUND_LUMINANCE

    private fun setLightStatusBar(activity: Activity?, isLight: Boolean) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }
}
