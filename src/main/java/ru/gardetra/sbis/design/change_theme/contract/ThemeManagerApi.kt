package ru.gardetra.sbis.design.change_theme.contract

import android.app.Activity

import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для смены темы приложения.
 * Позволяет получить информацию об используемой теме и конфигурацию тем для смены.
 *
 */
interface ThemeManagerApi : Feature {

    /** Текущая тема приложения. */
    val currentTheme: Theme

    /** Конфигурация всех тем приложения. */
    val appThemes: List<Theme>

    /** Применение одной из тем для текущей активности. */
    fun applyRuntimeTheme(activity: Activity, theme: Theme)
}
