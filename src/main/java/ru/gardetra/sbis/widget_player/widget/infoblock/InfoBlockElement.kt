/*
 * Defines the info block element, a group element whose emoji comes from a non-empty emoji
 * attribute, along with its options and their builder. An absent or empty attribute leaves
 * emojiChar null, so the block falls back to the options' emojiChar.
 */
package ru.gardetra.sbis.widget_player.widget.infoblock

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Элемент информационного блока: эмодзи (атрибут emoji) и содержимое рядом с ним.
 */
class InfoBlockElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources) {

    /** Эмодзи блока, null - эмодзи из настроек. */
    val emojiChar: String? = attributes["emoji"]?.takeIf { it.isNotEmpty() }
}

/**
 * Настройки информационных блоков.
 */
class InfoBlockOptions(
    val marginTop: DimenRes,
    val marginBottom: DimenRes,
    val emojiChar: String,
    val emojiSize: DimenRes,
    val emojiPadding: DimenRes
)

/**
 * Построитель [InfoBlockOptions].
 */
class InfoBlockOptionsBuilder : WidgetOptionsBuilder<InfoBlockOptions>() {
    var marginTop: DimenRes = DimenRes.attr(R.attr.offset_s)
    /**
     * The default copies marginTop's initial value once. Reassigning marginTop later does not
     * change marginBottom unless marginBottom is also set.
     */
    var marginBottom: DimenRes = marginTop
    /**
     * Used for every block whose emoji attribute is absent or empty.
     */
    var emojiChar: String = "\uD83D\uDCA1"
    var emojiSize: DimenRes = DimenRes.attr(R.attr.fontSize_m_scaleOff)
    var emojiPadding: DimenRes = DimenRes.attr(R.attr.offset_s)

    /**
     * The options take the builder's values at the moment build is called.
     */
    override fun build() = InfoBlockOptions(marginTop, marginBottom, emojiChar, emojiSize, emojiPadding)
}
