package ru.gardetra.sbis.widget_player.converter.internal

import java.util.LinkedList
import ru.gardetra.sbis.jsonconverter.generated.RichTextHandler
import ru.gardetra.sbis.widget_player.converter.FormattedTextStyleBuilder
import ru.gardetra.sbis.widget_player.converter.attributes.store.MapAttributesStore
import ru.gardetra.sbis.widget_player.converter.style.FormattedTextStyleRange

/**
 * Обработчик rich-text атрибутов во внешних тегах виджета [FormattedText], непосредственно форматирующих результирующий текст.
 *
 * @property builder          билдер для парсинга в стилей.
 * @property rangeStream      стек вложенности тегов с разметкой текста.
 * @property stream           уже устаканенный результирующий текст.
 * @property rangeStyleList   список уже известных диапазонов для форматирования результирующего текста.
 */
internal class FormattedTextRichTextHandler(
    private val builder: FormattedTextStyleBuilder,
    private val rangeStream: LinkedList<FormattedTextStyleRange>,
    private val stream: StringBuilder,
    private val rangeStyleList: MutableList<FormattedTextStyleRange>
) : RichTextHandler {

    /**
     * Every tag begin pushes exactly one entry, stub or range, so each tag end pops its own.
     */
    override fun onElementBegin(type: String, value: String, attributes: HashMap<String, String>): Boolean {
        if (type == "tag") {
            // для тегов без известного стиля в стек кладётся заглушка, чтобы сохранить вложенность
            builder.build(value, MapAttributesStore(attributes))?.let {
                // location is the text length when the tag opens. Example: stream "ab", tag opens
                // at 2, "cd" is appended, and the end gives length 4 - 2 = 2.
                rangeStream.add(
                    FormattedTextStyleRange(
                        location = stream.length,
                        length = 0, // длина будет известна только в конце
                        style = it
                    )
                )
            } ?: rangeStream.add(FormattedTextJsonConverter.STUB_FORMATTED_STYLE_RANGE)
        } else if (type == "text") {
            stream.append(value)
        }
        return true
    }

    override fun onElementEnd(type: String, value: String): Boolean {
        if (type == "tag") {
            // Stubs are dropped here; ranges are added in closing order, so an inner range comes
            // before its outer one.
            rangeStream.pollLast()
                ?.takeIf { it != FormattedTextJsonConverter.STUB_FORMATTED_STYLE_RANGE }
                ?.let { range ->
                    rangeStyleList.add(
                        range.copy(length = stream.length - range.location)
                    )
                }
        }
        return true
    }

    override fun onAttribute(key: String, value: String): Boolean {
        return false
    }
}
