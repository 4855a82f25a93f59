package ru.gardetra.sbis.richtext.util

import android.text.Spanned
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM

/**
 * Утилиты для работы с форматированным текстом.
 */
object SpannableUtil {

    /**
     * Пуст ли текст: нет ни видимых символов, ни изображений.
     */
    @JvmStatic
    fun isEmptySpannable(text: CharSequence?): Boolean =
        text == null || text.isBlank() && getAllImageAttributes(text).isEmpty()

    /**
     * Атрибуты всех изображений текста в порядке их следования.
     */
    @JvmStatic
    fun getAllImageAttributes(text: CharSequence): List<ImageAttributesVM> {
        if (text !is Spanned) return emptyList()
        return text.getSpans(0, text.length, ImageAttributesVM::class.java)
            .sortedBy { text.getSpanStart(it) }
    }
}
