package ru.gardetra.sbis.widget_player.converter.internal

import java.util.LinkedList
import ru.gardetra.sbis.jsonconverter.generated.RichTextParser
import ru.gardetra.sbis.widget_player.converter.FormattedTextStyleBuilder
import ru.gardetra.sbis.widget_player.converter.style.FormattedText
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextStyleRange
import ru.gardetra.sbis.widget_player.converter.style.StylePropertiesBuilder

/**
 * Конвертер JSON форматированного текста виджета в строку и стили её диапазонов; разбирает нативный
 * парсер rich text ядра.
 */
internal class FormattedTextJsonConverter(
    private val builder: FormattedTextStyleBuilder = FormattedTextStyleBuilder()
) {

    /** Преобразовать JSON [json]. */
    fun convert(json: String): FormattedText {
        val stream = StringBuilder()
        val ranges = mutableListOf<FormattedTextStyleRange>()
        if (json.isNotBlank()) {
            val handler = FormattedTextRichTextHandler(builder, LinkedList(), stream, ranges)
            val parser: RichTextParser? = RichTextParser.create(handler, true)
            parser?.parse(json)
        }
        return FormattedText(stream.toString(), ranges)
    }

    companion object {
        /** Заглушка стека тегов для тегов без стиля. */
        val STUB_FORMATTED_STYLE_RANGE = FormattedTextStyleRange(-1, 0, StylePropertiesBuilder())
    }
}
