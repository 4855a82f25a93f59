package ru.gardetra.sbis.design.buttons.base.api

import androidx.annotation.StringRes

/**
 * Установка заголовка кнопки.
 */
interface SbisButtonTitleApi {

    /** Заголовок текстом. */
    fun setTitle(value: CharSequence?)

    /** Заголовок ресурсом. */
    fun setTitleRes(@StringRes value: Int)

    /** Масштабировать ли заголовок вместе с размером шрифта системы. */
    fun setTitleScaleOn(value: Boolean?)
}
