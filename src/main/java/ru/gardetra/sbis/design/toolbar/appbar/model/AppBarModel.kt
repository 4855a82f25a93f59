package ru.gardetra.sbis.design.toolbar.appbar.model

/**
 * Модель шапки [ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout].
 *
 * @property colors цвета шапки, null - цвета из разметки
 */
data class AppBarModel(
    val colors: ColorModel? = null
)
