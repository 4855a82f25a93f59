package ru.gardetra.sbis.design.topNavigation.api

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Вид кнопки "назад" шапки.
 *
 * @property icon символ иконки кнопки
 */
enum class BackButtonMode(val icon: String) {
    /** Стрелка. */
    ARROW(SbisMobileIcon.Icon.smi_arrowBack.character.toString())
}
