package ru.gardetra.sbis.design.sbis_text_view

/**
 * API текстового поля [SbisTextView].
 */
interface SbisTextViewApi {

    /** Установить текст, подсветив фрагменты [highlightRanges]. */
    fun setTextWithHighlightRanges(text: CharSequence?, highlightRanges: List<IntRange>?)
}
