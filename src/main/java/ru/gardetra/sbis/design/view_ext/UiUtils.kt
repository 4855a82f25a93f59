/*
 * Reads the toolbar height in pixels from the current theme.
 */
package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.TypedValue

/**
 * Размеры элементов интерфейса.
 */
object UiUtils {

    /** Высота тулбара темы. */
    @JvmStatic
    fun getToolBarHeight(context: Context): Int {
        val value = TypedValue()
        // Returns 0 when the theme does not resolve actionBarSize; otherwise the dimension is
        // converted with the display metrics.
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else {
            0
        }
    }
}
