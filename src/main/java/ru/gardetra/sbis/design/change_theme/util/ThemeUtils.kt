package ru.gardetra.sbis.design.change_theme.util

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

/** Ключ настроек, под которым хранится идентификатор выбранной темы. */
private const val PREFERENCES_THEME_INDEX_KEY = "PREFERENCES_THEME_INDEX_KEY"

private const val PINK_THEME_ID = 1
private const val PINK_THEME_ONLINE_NAME = "pink"

/**
 * Розовая тема со стилями приложения [appTheme] и окна [windowTheme].
 */
fun getPinkTheme(@StyleRes appTheme: Int, @StyleRes windowTheme: Int): Theme =
    Theme(PINK_THEME_ID, appTheme, windowTheme, PINK_THEME_ONLINE_NAME)

/**
 * Тема из [themes], выбранная в настройках [prefs]; если выбора нет или он не из [themes] - [defaultTheme].
 */
fun getThemeFromPreferences(
    prefs: SharedPreferences,
    defaultTheme: Theme,
    themes: List<Theme> = listOf(defaultTheme)
): Theme {
    val id = prefs.getInt(PREFERENCES_THEME_INDEX_KEY, defaultTheme.id)
    return themes.firstOrNull { it.id == id } ?: defaultTheme
}

/**
 * Сохраняет в настройках [prefs] выбор темы [theme].
 */
fun putThemeInPreferences(prefs: SharedPreferences, theme: Theme) {
    prefs.edit().putInt(PREFERENCES_THEME_INDEX_KEY, theme.id).apply()
}

/**
 * Контекст приложения с темой, выбранной в [sharedPreferences] (по умолчанию [approvedStyleInfo]).
 */
fun Context.createThemeAppContext(approvedStyleInfo: Theme, sharedPreferences: SharedPreferences): Context {
    val theme = getThemeFromPreferences(sharedPreferences, approvedStyleInfo)
    return ContextThemeWrapper(this, theme.globalTheme).apply {
        this.theme.applyStyle(theme.windowTheme, true)
    }
}

/**
 * Контекст с темой [materialTheme], поверх которой применены стили текущей темы [currentTheme] (одной из
 * [appThemes]) и темы [otherThemes].
 */
@Suppress("UNUSED_PARAMETER")
fun Context.createThemeAppContext(
    currentTheme: Theme,
    @StyleRes materialTheme: Int,
    appThemes: List<Theme>,
    @StyleRes vararg otherThemes: Int
): Context = ContextThemeWrapper(this, materialTheme).apply {
    theme.applyStyle(currentTheme.globalTheme, true)
    theme.applyStyle(currentTheme.windowTheme, true)
    otherThemes.forEach { theme.applyStyle(it, true) }
}
