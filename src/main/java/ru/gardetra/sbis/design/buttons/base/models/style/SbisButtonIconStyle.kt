package ru.gardetra.sbis.design.buttons.base.models.style

import android.content.Context
import android.content.res.ColorStateList
import ru.gardetra.sbis.design.buttons.base.utils.style.ButtonSbisColorStateList

/**
 * Цвет иконки кнопки, заменяющий цвет из стиля кнопки.
 */
class SbisButtonIconStyle private constructor(private val resolver: (Context) -> ColorStateList) {

    constructor(iconColor: ColorStateList) : this({ _: Context -> iconColor })

    constructor(color: ButtonSbisColorStateList) : this(color::getColorStateList)

    /** Цвет иконки в контексте [context]. */
    fun getIconColor(context: Context): ColorStateList = resolver(context)
}
