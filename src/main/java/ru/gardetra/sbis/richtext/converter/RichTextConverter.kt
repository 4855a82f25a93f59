package ru.gardetra.sbis.richtext.converter

import android.text.Spannable

/**
 * Конвертер текста в формате rich text в [Spannable].
 */
interface RichTextConverter {

    /**
     * Преобразовать [text] в форматированный текст.
     */
    fun convert(text: String): Spannable
}
