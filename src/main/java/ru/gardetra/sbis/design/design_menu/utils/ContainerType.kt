package ru.gardetra.sbis.design.design_menu.utils

/**
 * Тип контейнера, в котором отображается меню.
 */
internal enum class ContainerType {
    /** Плавающий контейнер (выпадающее меню). */
    CONTAINER,

    /** Выдвижная панель (шторка). */
    PANEL
}
