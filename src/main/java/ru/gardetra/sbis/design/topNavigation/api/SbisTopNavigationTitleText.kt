package ru.gardetra.sbis.design.topNavigation.api

import android.text.TextPaint
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Поле заголовка шапки, для которого [SbisTopNavigationTitleHandler] подбирает текст: даёт
 * шрифт, которым текст будет нарисован.
 */
class SbisTopNavigationTitleText {

    private var inputView: BaseInputView? = null

    /** Поле заголовка, для которого подбирается текст. */
    fun setInputView(view: BaseInputView) {
        inputView = view
    }

    /** Шрифт заголовка; без поля - шрифт по умолчанию. */
    val paint: TextPaint
        get() = inputView?.inputView?.paint ?: TextPaint()

    /** Ширина текста [text] в шрифте заголовка. */
    fun measureText(text: CharSequence): Float = paint.measureText(text, 0, text.length)
}
