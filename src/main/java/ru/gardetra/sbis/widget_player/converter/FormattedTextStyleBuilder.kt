/*
 * Maps a formatting tag, ignoring case, to a style builder. b and strong give bold, i and em give
 * italic, u gives underline, s, strike and del give strike-through, and p and span give a plain
 * style. Any other tag yields null, which tells the caller that the tag does not format text.
 * Every accepted tag may also take a text alignment from its attributes.
 */
package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.style.FontStyle
import ru.gardetra.sbis.widget_player.converter.style.FontWeight
import ru.gardetra.sbis.widget_player.converter.style.StylePropertiesBuilder
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment
import ru.gardetra.sbis.widget_player.converter.style.TextDecoration
import ru.gardetra.sbis.widget_player.converter.style.WidgetProperties

/**
 * Строит стиль тега разметки форматированного текста.
 */
class FormattedTextStyleBuilder {

    /**
     * Стиль тега [tag] с атрибутами [attributes], или null, если тег не форматирует текст.
     */
    fun build(tag: String, attributes: AttributesStore): WidgetProperties? {
        // Lowercases the tag first, so "B" and "b" both give bold. The else branch returns from
        // build directly and skips the alignment step.
        val style = when (tag.lowercase()) {
            "b", "strong" -> StylePropertiesBuilder(fontWeight = FontWeight.BOLD)
            "i", "em" -> StylePropertiesBuilder(fontStyle = FontStyle.ITALIC)
            "u" -> StylePropertiesBuilder(textDecoration = TextDecoration.UNDERLINE)
            "s", "strike", "del" -> StylePropertiesBuilder(textDecoration = TextDecoration.LINE_THROUGH)
            "p", "span" -> StylePropertiesBuilder()
            else -> return null
        }
        // Alignment is added on top of the tag's own style. When the attributes give no alignment,
        // the property is left as the builder set it.
        TextAlignment.fromAttributes(attributes)?.let { style.textAlignment = it }
        return style
    }
}
