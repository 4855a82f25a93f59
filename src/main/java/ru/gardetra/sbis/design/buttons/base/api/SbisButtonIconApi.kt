package ru.gardetra.sbis.design.buttons.base.api

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Установка иконки кнопки.
 */
interface SbisButtonIconApi {

    /** Иконка символом шрифта иконок. */
    fun setIconChar(value: Char?)

    /** Иконка из [SbisMobileIcon]. */
    fun setIcon(value: SbisMobileIcon.Icon?)

    /** Иконка картинкой. */
    fun setIconDrawable(@DrawableRes value: Int)

    /** Масштабировать ли иконку вместе с размером шрифта системы. */
    fun setIconScaleOn(value: Boolean?)

    /** Иконка текстом со спанами. */
    fun setIconSpannable(value: CharSequence?)
}
