package ru.gardetra.sbis.design.sbis_text_view

import androidx.annotation.ColorInt

/**
 * API текстового поля [SbisTextView].
 */
interface SbisTextViewApi {

    /** Цвет текста. */
    @get:ColorInt
    var textColor: Int

    /** Установить текст, подсветив фрагменты [highlightRanges]. */
    fun setTextWithHighlightRanges(text: CharSequence?, highlightRanges: List<IntRange>?)
}
