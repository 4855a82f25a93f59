package ru.gardetra.sbis.design.view.input.searchinput.filter

/**
 * Класс реализует текущую ширину фильтра.
 */
@Deprecated("Не использовать, разработано новое API")
enum class FilterSize {

    //Стандартная ширина
    MEDIUM,

    //Минимальная ширина
    SMALL
}
