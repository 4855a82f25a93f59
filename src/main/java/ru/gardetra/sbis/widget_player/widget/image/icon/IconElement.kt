/*
 * Defines the icon element, which carries a ready ImageRequest, along with the icon options and
 * their builder. Only a border radius can be configured.
 */
package ru.gardetra.sbis.widget_player.widget.image.icon

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr
import ru.gardetra.sbis.widget_player.widget.image.ImageRequest

/**
 * Элемент иконки: изображение размером со шрифт текста.
 */
class IconElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val request: ImageRequest
) : WidgetElement(tag, attributes, resources)

/**
 * Настройки иконок.
 *
 * @property borderRadius радиус скругления углов.
 */
class IconOptions(val borderRadius: DimenRes)

/**
 * Построитель [IconOptions].
 */
class IconOptionsBuilder : WidgetOptionsBuilder<IconOptions>() {
    /**
     * The default radius comes from a theme attribute and is resolved against the context's theme
     * when read.
     */
    var borderRadius: DimenRes = DimenRes.attr(R.attr.offset_2xs)

    /**
     * The options take the builder's current value, so later assignments to the builder do not
     * change options already built.
     */
    override fun build() = IconOptions(borderRadius)
}
