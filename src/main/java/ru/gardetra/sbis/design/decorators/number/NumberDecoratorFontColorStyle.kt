package ru.gardetra.sbis.design.decorators.number

import ru.gardetra.sbis.design.decorators.FontColorStyle

/**
 * Цвета целой части [content] и дробной части [fraction] числа.
 */
data class NumberDecoratorFontColorStyle(
    val content: FontColorStyle,
    val fraction: FontColorStyle = content
) {
    /** Один цвет [fontColorStyle] для целой и дробной части. */
    constructor(fontColorStyle: FontColorStyle) : this(content = fontColorStyle, fraction = fontColorStyle)
}
