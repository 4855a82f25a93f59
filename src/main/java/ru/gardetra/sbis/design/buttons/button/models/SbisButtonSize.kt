/*
 * Button heights, each tied to the InlineHeight global variable of the same name; the
 * icon-and-text controller turns it into the button height in pixels unless a custom height is
 * set.
 */
package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Высота кнопки [ru.gardetra.sbis.design.buttons.SbisButton].
 */
enum class SbisButtonSize(override val globalVar: InlineHeight) : AbstractHeightModel {
    XS(InlineHeight.XS),
    S(InlineHeight.S),
    M(InlineHeight.M),
    L(InlineHeight.L),
    XL(InlineHeight.XL)
}
