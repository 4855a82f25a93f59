/*
 * Collects paragraph settings as reassignable defaults and turns them into a ParagraphOptions when
 * build is called. Vertical margin and minimum height start from design theme attributes, and
 * indent size starts from a library dimension resource. Each of these can be reassigned before
 * build. The per-level style map is private and fixed, with an entry only for P2: medium font size
 * with scaling off, unaccented text color, italic, centered. No other levels have an entry.
 */
package ru.gardetra.sbis.widget_player.widget.paragraph

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.converter.style.FontStyle
import ru.gardetra.sbis.widget_player.converter.style.StylePropertiesBuilder
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr as attrColor
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr
import ru.gardetra.sbis.widget_player.res.dimen.id

/**
 * Билдер для [ParagraphOptions].
 */
class ParagraphOptionsBuilder : WidgetOptionsBuilder<ParagraphOptions>() {

    /**
     * См. [ParagraphOptions.verticalMargin].
     */
    var verticalMargin: DimenRes = DimenRes.attr(R.attr.offset_2xs)

    /**
     * См. [ParagraphOptions.minHeight].
     */
    var minHeight: DimenRes = DimenRes.attr(R.attr.inlineHeight_5xs)

    /**
     * См. [ParagraphOptions.indentSize].
     */
    var indentSize: DimenRes = DimenRes.id(ru.gardetra.sbis.widget_player.R.dimen.widget_player_default_indent_size)

    /**
     * См. [ParagraphOptions.levelOptions].
     */
    private val levelOptions: Map<ParagraphLevel, StylePropertiesBuilder>
        = mapOf(ParagraphLevel.P2 to StylePropertiesBuilder(
        textSize = DimenRes.attr(R.attr.fontSize_m_scaleOff),
        textColor = ColorRes.attrColor(R.attr.unaccentedTextColor),
        fontStyle = FontStyle.ITALIC,
        textAlignment = TextAlignment.CENTER
    ))

    /**
     * Each call creates a new ParagraphOptions from the current property values, so reassigning a
     * property afterwards does not change options already built; every result shares the same
     * levelOptions map.
     */
    override fun build(): ParagraphOptions = ParagraphOptions(verticalMargin, minHeight, levelOptions, indentSize)
}
