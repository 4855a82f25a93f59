/*
 * Holds the style properties set by a tag's settings, with every value nullable so that null means
 * "not set". WidgetStyle.merge then keeps the parent's value for each null.
 */
package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Набор свойств стиля виджета, заданный настройками (незаданные свойства наследуются).
 */
class StylePropertiesBuilder(
    textSize: DimenRes? = null,
    override var textColor: ColorRes? = null,
    override var fontStyle: FontStyle? = null,
    override var fontWeight: FontWeight? = null,
    override var textAlignment: TextAlignment? = null,
    override var backgroundColor: ColorRes? = null,
    override var textDecoration: TextDecoration? = null,
    override var indentSize: DimenRes? = null,
    override var linkTextColor: ColorRes? = null
) : WidgetProperties {
    /**
     * The constructor parameter textSize becomes the fontSize property.
     */
    override var fontSize: DimenRes? = textSize
}
