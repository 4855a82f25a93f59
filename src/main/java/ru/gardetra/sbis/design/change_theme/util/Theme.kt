package ru.gardetra.sbis.design.change_theme.util

import androidx.annotation.StyleRes

/**
 * Тема приложения.
 *
 * @property id идентификатор темы, под ним выбранная тема хранится в настройках.
 * @property globalTheme стиль темы приложения.
 * @property windowTheme стиль окна, накладывается поверх [globalTheme].
 * @property onlineName имя темы для веб-страниц.
 */
data class Theme(
    val id: Int,
    @StyleRes val globalTheme: Int,
    @StyleRes val windowTheme: Int,
    val onlineName: String
)
