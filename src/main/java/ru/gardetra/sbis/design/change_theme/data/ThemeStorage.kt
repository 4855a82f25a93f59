package ru.gardetra.sbis.design.change_theme.data

import ru.gardetra.sbis.design.change_theme.util.Theme

/**
 * Хранилище темы приложения.
 * Реализуется на основе [SharedPreferences].
 *
 */
interface ThemeStorage {

    /**
     * Получить тему приложения.
     *
     * @param defaultTheme тема приложения по умолчанию
     * @param appThemes Сконфигурированные темы приложений
     *
     * @return запомненная тема приложения
     */
    fun getCurrentTheme(defaultTheme: Theme, appThemes: List<Theme>): Theme

    /**
     * Сохранить тему приложения.
     */
    fun saveTheme(theme: Theme)

}
