/*
 * Maps each round button diameter to the shared inline height of the same letter and exposes it as
 * globalVar, so the height model reads the diameter from the theme.
 */
package ru.gardetra.sbis.design.buttons.round.model

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Диаметр круглой кнопки [ru.gardetra.sbis.design.buttons.SbisRoundButton].
 */
enum class SbisRoundButtonSize(override val globalVar: InlineHeight) : AbstractHeightModel {
    XS(InlineHeight.XS),
    S(InlineHeight.S),
    M(InlineHeight.M),
    L(InlineHeight.L),
    XL(InlineHeight.XL)
}
