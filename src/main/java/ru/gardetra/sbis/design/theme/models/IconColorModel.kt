package ru.gardetra.sbis.design.theme.models

import ru.gardetra.sbis.design.theme.global_variables.IconColor

/**
 * Модель цвета иконки, задающая его глобальной переменной [globalVar].
 */
interface IconColorModel {

    /** Цвет иконки. */
    val globalVar: IconColor
}
