package ru.gardetra.sbis.design.toolbar.util

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Переключение цвета значков статус-бара.
 */
object StatusBarHelper {

    private const val LIGHT_BACKGROUND_LUMINANCE = 0.5

    /** Тёмные значки статус-бара (для светлого фона). */
    @JvmStatic
    fun setLightMode(activity: Activity?) = setLightStatusBar(activity, true)

    /** Светлые значки статус-бара (для тёмного фона). */
    @JvmStatic
    fun setDarkMode(activity: Activity?) = setLightStatusBar(activity, false)

    /** Нужны ли светлые значки на фоне цвета [color]: true, если фон тёмный. */
    @JvmStatic
    fun useDarkStatusBarMode(@ColorInt color: Int): Boolean =
        ColorUtils.calculateLuminance(color) < LIGHT_BACKGROUND_LUMINANCE

    private fun setLightStatusBar(activity: Activity?, isLight: Boolean) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }
}
