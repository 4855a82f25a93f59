package ru.gardetra.sbis.design.webview.contract

import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Провайдер текущей темы приложения.
 */
interface CurrentThemeProvider {
    /**
     * Theme of the application at the moment it is read.
     */
    val currentTheme: Theme
}
