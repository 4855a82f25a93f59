package ru.gardetra.sbis.design_selection.domain.list

/**
 * Настройки списка выбора.
 *
 * @property showPagingLoaders показывать ли лоадеры подгрузки страниц
 * @property showStubs показывать ли заглушки пустого списка
 */
data class SelectionComponentSettings(
    val showPagingLoaders: Boolean = true,
    val showStubs: Boolean = true
)
