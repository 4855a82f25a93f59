package ru.gardetra.sbis.design.webview.util

import android.content.Context
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.design.change_theme.contract.ThemesProvider
import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.design.change_theme.util.getThemeFromPreferences
import ru.gardetra.sbis.design.webview.contract.CurrentThemeProvider

/**
 * Базовая реализация поставщика текущей активной темы для вебвью
 *
 * @param context контекст приложения
 * @param themesProvider поставщик списка доступных тем приложения
 */
class WebViewCurrentThemeProvider(
    private val context: Context,
    private val themesProvider: ThemesProvider
) : CurrentThemeProvider {

    /**
     * The first theme is the fallback when preferences hold none. An empty theme list makes
     * first() throw. Preferences are re-read on every call.
     */
    override val currentTheme: Theme
        get() {
            val themes = themesProvider.getThemes()
            return getThemeFromPreferences(
                PreferenceManager.getDefaultSharedPreferences(context),
                themes.first(),
                themes
            )
        }
}
