package ru.gardetra.sbis.design.buttons.round.api

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIcon
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType

/**
 * Круглая кнопка [ru.gardetra.sbis.design.buttons.SbisRoundButton].
 */
interface SbisRoundButtonApi {

    /** Вид кнопки. */
    var type: SbisRoundButtonType

    /** Иконка кнопки. */
    var icon: SbisButtonIcon?
}
