/*
 * The concrete SbisButtonIcon for icon-font glyphs or plain text; ButtonIconApiAdapter builds it
 * from characters and spannables.
 */
package ru.gardetra.sbis.design.buttons.base.models.icon

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle

/**
 * Иконка кнопки, заданная символом шрифта иконок или текстом.
 */
class SbisButtonTextIcon(
    icon: CharSequence,
    size: SbisButtonIconSize? = null,
    iconStyle: SbisButtonIconStyle? = null,
    contentDescription: String? = null
) : SbisButtonIcon(icon, size, iconStyle, contentDescription) {

    /**
     * Turns the glyph into a one-character string; contentDescription stays null.
     */
    constructor(icon: SbisMobileIcon.Icon, size: SbisButtonIconSize? = null, iconStyle: SbisButtonIconStyle? = null) :
        this(icon.character.toString(), size, iconStyle)
}
