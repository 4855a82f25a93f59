/*
 * Describes an element's resolved style and two ways to derive a new one. reduce copies the style
 * into a mutable WidgetStyleBuilder, runs the reducer on it and builds a new instance, so the
 * original never changes. merge overlays only the non-null WidgetProperties values onto a copy.
 * For example, a builder with only textColor set changes that color and keeps every other field.
 */
package ru.gardetra.sbis.widget_player.converter.style

import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Итоговый стиль элемента виджета: стиль родителя (или глобальный стиль плеера), изменённый
 * редьюсером стиля элемента.
 */
data class WidgetStyle(
    val fontSize: DimenRes,
    val indentSize: DimenRes,
    val textAlignment: TextAlignment = TextAlignment.LEFT,
    val textColor: ColorRes? = null,
    val linkTextColor: ColorRes? = null,
    val backgroundColor: ColorRes? = null,
    val textDecoration: TextDecoration? = null,
    val fontStyle: FontStyle? = null,
    val fontWeight: FontWeight? = null
) {

    /** Применить к стилю изменения [reducer]. */
    fun reduce(reducer: WidgetStyleBuilder.() -> Unit): WidgetStyle =
        WidgetStyleBuilder(this).apply(reducer).build()

    /** Применить к стилю заданные свойства [properties] (незаданные остаются прежними). */
    fun merge(properties: WidgetProperties): WidgetStyle = copy(
        fontSize = properties.fontSize ?: fontSize,
        indentSize = properties.indentSize ?: indentSize,
        textAlignment = properties.textAlignment ?: textAlignment,
        textColor = properties.textColor ?: textColor,
        linkTextColor = properties.linkTextColor ?: linkTextColor,
        backgroundColor = properties.backgroundColor ?: backgroundColor,
        textDecoration = properties.textDecoration ?: textDecoration,
        fontStyle = properties.fontStyle ?: fontStyle,
        fontWeight = properties.fontWeight ?: fontWeight
    )
}

/**
 * Изменяемая копия [WidgetStyle] для редьюсеров стиля элементов.
 */
class WidgetStyleBuilder(style: WidgetStyle) {
    /**
     * Each field starts from the source style, so a reducer that assigns nothing builds a style
     * equal to the original. fontSize, indentSize and textAlignment cannot be null.
     */
    var fontSize: DimenRes = style.fontSize
    var indentSize: DimenRes = style.indentSize
    var textAlignment: TextAlignment = style.textAlignment
    /**
     * Unlike merge, where null means "keep", assigning null here clears the inherited value in the
     * built style.
     */
    var textColor: ColorRes? = style.textColor
    var linkTextColor: ColorRes? = style.linkTextColor
    var backgroundColor: ColorRes? = style.backgroundColor
    var textDecoration: TextDecoration? = style.textDecoration
    var fontStyle: FontStyle? = style.fontStyle
    var fontWeight: FontWeight? = style.fontWeight

    /** Собрать стиль. */
    fun build() = WidgetStyle(
        fontSize, indentSize, textAlignment, textColor, linkTextColor, backgroundColor, textDecoration, fontStyle,
        fontWeight
    )
}
