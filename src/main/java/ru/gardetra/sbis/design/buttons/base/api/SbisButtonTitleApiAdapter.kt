/*
 * Passes SbisButtonTitleApi calls on to the two lambdas given by the button's owner and keeps the
 * scale flag here; the context is held but never read.
 */
package ru.gardetra.sbis.design.buttons.base.api

import android.content.Context
import androidx.annotation.StringRes

/**
 * Реализация [SbisButtonTitleApi] через поля заголовка контроллера кнопки.
 */
class SbisButtonTitleApiAdapter(
    private val setTextField: (CharSequence?) -> Unit,
    private val setTextRes: (Int) -> Unit,
    @Suppress("unused") private val context: Context
) : SbisButtonTitleApi {

    /** Масштабировать ли заголовок вместе со шрифтом системы. */
    var isScaleOn: Boolean = false
        private set

    override fun setTitle(value: CharSequence?) = setTextField(value)

    override fun setTitleRes(@StringRes value: Int) {
        // Resource id 0 clears the title instead of being passed on for lookup.
        if (value == 0) setTextField(null) else setTextRes(value)
    }

    override fun setTitleScaleOn(value: Boolean?) {
        // A null argument counts as false.
        isScaleOn = value ?: false
    }
}
