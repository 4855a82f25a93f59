package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Структура, описывающая цвет и стиль, установленные на контакт.
 */
@Keep
data class EmployeeColorMark @JvmOverloads constructor(

    /** Цвет. */
    var color: Long = 0,

    /** Стиль. */
    var style: EnumFlags<EmployeeColorMarkStylesFlags> = EnumFlags(0),

    /** EmployeeColor. */
    var colorMark: EmployeeColor? = null

)
