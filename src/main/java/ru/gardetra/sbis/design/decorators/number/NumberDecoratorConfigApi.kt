package ru.gardetra.sbis.design.decorators.number

import ru.gardetra.sbis.design.decorators.FontWeight

/**
 * Настройки числового декоратора.
 */
interface NumberDecoratorConfigApi {
    /** Размеры целой и дробной частей. */
    var fontSize: NumberDecoratorFontSize

    /** Цвета целой и дробной частей. */
    var fontColorStyle: NumberDecoratorFontColorStyle

    /** Начертание. */
    var fontWeight: FontWeight

    /** Число знаков после запятой. */
    var precision: UByte

    /** Способ отбрасывания лишних знаков. */
    var roundMode: RoundMode

    /** Делить ли целую часть на разряды: 1 000 000. */
    var useGrouping: Boolean

    /** Показывать ли нулевую дробную часть: 100,00 вместо 100. */
    var showEmptyDecimals: Boolean
}
