package ru.gardetra.sbis.design.buttons.button.api

import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground

/**
 * Кнопка [ru.gardetra.sbis.design.buttons.SbisButton].
 */
interface SbisButtonApi {

    /** Фон кнопки. */
    var backgroundType: SbisButtonBackground
}
