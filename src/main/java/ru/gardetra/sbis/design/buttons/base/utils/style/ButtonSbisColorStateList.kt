package ru.gardetra.sbis.design.buttons.base.utils.style

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет кнопки, заданный [SbisColor] и разрешаемый в [ColorStateList] при отрисовке.
 */
class ButtonSbisColorStateList(private val color: SbisColor) {

    /** Цвет в контексте [context]. */
    fun getColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(color.getColor(context))
}
