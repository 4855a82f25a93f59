package ru.gardetra.sbis.socnet_common.view.richtext

import android.content.Context
import android.text.Spannable
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.QuoteSpan
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Конвертер rich text соцсети, оформляющий блочные теги по теме [context]: цитаты получают полосу
 * неакцентного цвета, элементы списков - маркер цвета текста с отступом темы. Остальное оформление
 * даёт сам конвертер.
 */
fun JsonRichTextConverter.applyBlockTagHandlers(context: Context): RichTextConverter {
    val converter = this
    val quoteColor = StyleColor.UNACCENTED.getTextColor(context)
    val bulletColor = TextColor.DEFAULT.getValue(context)
    val bulletGap = Offset.S.getDimenPx(context)
    return object : RichTextConverter {
        override fun convert(text: String): Spannable = converter.convert(text).apply {
            replaceSpans(QuoteSpan::class.java) { QuoteSpan(quoteColor) }
            replaceSpans(BulletSpan::class.java) { BulletSpan(bulletGap, bulletColor) }
        }
    }
}

/** Заменяет каждый span типа [type] на созданный [create], на том же участке текста. */
private fun <T : Any> Spannable.replaceSpans(type: Class<T>, create: () -> Any) {
    getSpans(0, length, type).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        removeSpan(span)
        setSpan(create(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
