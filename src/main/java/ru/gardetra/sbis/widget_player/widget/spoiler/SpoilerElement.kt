package ru.gardetra.sbis.widget_player.widget.spoiler

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Элемент спойлера: заголовок (атрибут title) и скрытое под ним содержимое.
 */
class SpoilerElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : GroupWidgetElement(tag, attributes, resources) {

    /** Заголовок спойлера. */
    val title: String = attributes["title"].orEmpty()
}

/**
 * Настройки спойлеров.
 *
 * @property verticalMargin отступы сверху и снизу.
 * @property expandedByDefault раскрыт ли спойлер сначала.
 */
class SpoilerOptions(
    val verticalMargin: DimenRes,
    val expandedByDefault: Boolean
)

/**
 * Построитель [SpoilerOptions].
 */
class SpoilerOptionsBuilder : WidgetOptionsBuilder<SpoilerOptions>() {
    var verticalMargin: DimenRes = DimenRes.attr(R.attr.offset_2xs)
    var expandedByDefault: Boolean = false

    override fun build() = SpoilerOptions(verticalMargin, expandedByDefault)
}
