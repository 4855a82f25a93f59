package ru.gardetra.sbis.design.topNavigation.api

/**
 * Вид кнопки "назад" шапки.
 */
enum class BackButtonMode {
    /** Стрелка. */
    ARROW
}
