package ru.gardetra.sbis.design.buttons.base.models.icon

import android.content.Context
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle

/**
 * Иконка кнопки: символ шрифта иконок ([SbisMobileIcon]) с размером и стилем.
 *
 * @property icon символ (или текст) иконки
 * @property size размер; null - по размеру кнопки
 * @property iconStyle цвет; null - по стилю кнопки
 * @property contentDescription описание для доступности
 */
open class SbisButtonIcon(
    open val icon: CharSequence,
    open val size: SbisButtonIconSize? = null,
    open val iconStyle: SbisButtonIconStyle? = null,
    open val contentDescription: String? = null
) {

    constructor(icon: SbisMobileIcon.Icon, size: SbisButtonIconSize? = null, iconStyle: SbisButtonIconStyle? = null) :
        this(icon.character.toString(), size, iconStyle)

    /** Размер иконки в пикселях, либо [default], если размер не задан. */
    internal fun getSizePx(context: Context, default: Float): Float = size?.globalVar?.getDimen(context) ?: default
}
