package ru.gardetra.sbis.design.change_theme.data

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.putThemeInPreferences

private const val RETAIL_PREF_KEY_THEME_STYLE = "THEME_STYLE"

/**
 * Реализация хранилища темы приложения. Сохраняет данные в [SharedPreferences].
 *
 */
internal class SharedPreferencesThemeStorage(context: Context) : ThemeStorage {

    /**
     * Preferences open on first read or save, not at construction.
     */
    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Получить тему для ритейла из старой версии приложения retail.
     *
     * @param appThemes Сконфигурированные темы приложений
     */
    private fun getRetailOldTheme(appThemes: List<Theme>): Theme? {
        // Any other stored value, or an id not configured, yields null.
        return when (val oldThemeId = prefs.getString(RETAIL_PREF_KEY_THEME_STYLE, null)) {
            "LIGHT" -> appThemes.firstOrNull { it.id == 8 }
            "DARK" -> appThemes.firstOrNull { it.id == 5 }
            null -> null
            else -> null
        }
    }

    /**
     * Получить тему приложения из SharedPreferences.
     *
     * @param appThemes Сконфигурированные темы приложений
     *
     * @return тема приложения
     */
    private fun getThemeFromPreferencesOrNull(appThemes: List<Theme>): Theme? {
        // When the key is absent, -1 is compared, so nothing matches unless a configured theme has
        // id -1.
        return appThemes.firstOrNull { it.id == prefs.getInt("PREFERENCES_THEME_INDEX_KEY", -1) }
    }

    /**
     * A theme saved under the current key wins; the old retail value is used only when none
     * matches, and the default only when both miss.
     */
    override fun getCurrentTheme(defaultTheme: Theme, appThemes: List<Theme>): Theme {
        return getThemeFromPreferencesOrNull(appThemes)
            ?: getRetailOldTheme(appThemes)
            ?: defaultTheme
    }

    override fun saveTheme(theme: Theme) {
        putThemeInPreferences(prefs, theme)
    }
}
