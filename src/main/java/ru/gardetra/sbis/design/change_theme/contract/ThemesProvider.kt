package ru.gardetra.sbis.design.change_theme.contract

import ru.gardetra.sbis.design.change_theme.util.Theme
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик тем приложения.
 */
interface ThemesProvider : Feature {

    /** Темы приложения; первая - тема по умолчанию. */
    fun getThemes(): List<Theme>
}
