package ru.gardetra.sbis.design.view.input.searchinput.filter

/**
 * Тип цвета фильтров
 */
@Deprecated("Не использовать, разработано новое API")
enum class FilterColorType {
    /**
     * Базовый цвет фильтра
     */
    BASE,

    /**
     * Дополнительный цвет для [IconColor.CONTRAST] и детализации для [IconColor.DETAILING]
     */
    ADDITIONAL
}
