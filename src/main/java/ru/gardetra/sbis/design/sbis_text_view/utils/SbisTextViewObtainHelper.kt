package ru.gardetra.sbis.design.sbis_text_view.utils

import android.content.res.Configuration

/**
 * Конфигурация, по которой [ru.gardetra.sbis.design.sbis_text_view.SbisTextView] получают значения стилей:
 * масштаб шрифта и режим темы.
 */
object SbisTextViewObtainHelper {

    /** Текущий масштаб шрифта. */
    @Volatile
    var fontScale: Float = 1f
        private set

    /** Текущий режим темы. */
    @Volatile
    var uiMode: Int = Configuration.UI_MODE_NIGHT_UNDEFINED
        private set

    /** Запомнить исходную конфигурацию. */
    @JvmStatic
    fun init(configuration: Configuration) {
        fontScale = configuration.fontScale
        uiMode = configuration.uiMode
    }

    /** Запомнить новую конфигурацию. */
    @JvmStatic
    fun onConfigurationChanged(newConfig: Configuration) = init(newConfig)
}
