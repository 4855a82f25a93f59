/*
 * Turns a text element into a styled TextView. TextElement prefers the formattedText attribute,
 * parsed by FormattedTextJsonConverter, and falls back to the plain value string with no ranges.
 * TextRenderer applies element-wide style on every render: size, color, typeface, underline or
 * strike flags and alignment. toSpannable adds bold, italic and decoration spans for each range.
 * Every render sets each of these properties again, so drawing a new element into the same view
 * leaves none of the previous element's style.
 */
package ru.gardetra.sbis.widget_player.widget.text

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import ru.gardetra.sbis.widget_player.api.WidgetComponentFactory
import ru.gardetra.sbis.widget_player.config.WidgetOptions
import ru.gardetra.sbis.widget_player.converter.WidgetComponent
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.cache.ElementCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.converter.internal.FormattedTextJsonConverter
import ru.gardetra.sbis.widget_player.converter.style.FontStyle
import ru.gardetra.sbis.widget_player.converter.style.FormattedText
import ru.gardetra.sbis.widget_player.converter.style.FontWeight
import ru.gardetra.sbis.widget_player.converter.style.TextAlignment
import ru.gardetra.sbis.widget_player.converter.style.TextDecoration
import ru.gardetra.sbis.widget_player.layout.widget.Widget
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams

/**
 * Элемент текста документа.
 */
class TextElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {

    /** Текст: JSON атрибута [FORMATTED_TEXT_ATTRIBUTE], разобранный в строку со стилями, иначе строка [TEXT_ATTRIBUTE]. */
    val formattedText: FormattedText = attributes[FORMATTED_TEXT_ATTRIBUTE]?.let { FormattedTextJsonConverter().convert(it) }
        ?: FormattedText(attributes[TEXT_ATTRIBUTE].orEmpty(), emptyList())

    /** Строка текста. */
    val text: String
        get() = formattedText.text

    /**
     * These keys are used to read the attributes in formattedText.
     */
    companion object {
        /** Атрибут со строкой текста. */
        const val TEXT_ATTRIBUTE = "value"

        /** Атрибут с JSON форматированного текста. */
        const val FORMATTED_TEXT_ATTRIBUTE = "formattedText"
    }
}

/**
 * Отрисовщик текста: строка в стиле элемента (размер, цвет, начертание, декорация, выравнивание).
 */
internal class TextRenderer(
    context: WidgetContext,
    private val options: TextOptions
) : WidgetRenderer<TextElement> {

    /**
     * linksClickable is fixed from options when the view is created; render never changes it.
     */
    override val view = TextView(context).apply {
        setDefaultWidgetLayoutParams()
        linksClickable = options.linksClickable
    }

    /**
     * This captures the view's color list before any render, and it is restored for elements that
     * have no color of their own.
     */
    private val defaultTextColors = view.textColors

    override fun render(element: TextElement) {
        val style = element.style
        val context = view.context
        view.text = element.formattedText.toSpannable()
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.fontSize.getValue(context))
        // Without this fallback, a color set for an earlier element would stay on the view.
        style.textColor?.let { view.setTextColor(it.getValue(context)) } ?: view.setTextColor(defaultTextColors)
        // Bold with italic gives BOLD_ITALIC. Any weight other than BOLD and any style other than
        // ITALIC add nothing, and with neither the result is NORMAL.
        val typefaceStyle = when {
            style.fontWeight == FontWeight.BOLD && style.fontStyle == FontStyle.ITALIC -> Typeface.BOLD_ITALIC
            style.fontWeight == FontWeight.BOLD -> Typeface.BOLD
            style.fontStyle == FontStyle.ITALIC -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        // Passing the style again lets TextView fake bold or italic when the base font family
        // lacks that face.
        view.setTypeface(Typeface.create(view.typeface, typefaceStyle), typefaceStyle)
        // This clears only the underline and strike bits and keeps the other paint flags. An
        // underline left from an earlier element is dropped before this element's decoration is
        // applied.
        var flags = view.paintFlags and (Paint.UNDERLINE_TEXT_FLAG or Paint.STRIKE_THRU_TEXT_FLAG).inv()
        when (style.textDecoration) {
            // A dashed underline is drawn as a plain solid underline.
            TextDecoration.UNDERLINE, TextDecoration.UNDERLINE_DASHED -> flags = flags or Paint.UNDERLINE_TEXT_FLAG
            TextDecoration.LINE_THROUGH -> flags = flags or Paint.STRIKE_THRU_TEXT_FLAG
            TextDecoration.NORMAL, null -> Unit
        }
        view.paintFlags = flags
        // START and END follow the layout direction instead of fixed left and right.
        view.gravity = when (style.textAlignment) {
            TextAlignment.LEFT -> Gravity.START
            TextAlignment.CENTER -> Gravity.CENTER_HORIZONTAL
            TextAlignment.RIGHT -> Gravity.END
        }
    }
}

/** Строка со стилями диапазонов: начертание, стиль и декорация шрифта. */
private fun FormattedText.toSpannable(): CharSequence {
    // With no ranges, the plain String is returned and no SpannableString is created.
    if (ranges.isEmpty()) return text
    val result = SpannableString(text)
    ranges.forEach { range ->
        val start = range.location.coerceIn(0, text.length)
        // Out-of-range ranges are clamped to the text. For a 5-character text, location 3 with
        // length 10 becomes 3 to 5. Location -2 with length 1 becomes 0 to 0 and is then skipped.
        val end = (range.location + range.length).coerceIn(start, text.length)
        if (start == end) return@forEach
        val style = range.style
        // Overlapping ranges each add their own spans, so their styles combine on the shared
        // characters.
        if (style.fontWeight == FontWeight.BOLD) result.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_MODE)
        if (style.fontStyle == FontStyle.ITALIC) result.setSpan(StyleSpan(Typeface.ITALIC), start, end, SPAN_MODE)
        when (style.textDecoration) {
            TextDecoration.UNDERLINE, TextDecoration.UNDERLINE_DASHED ->
                result.setSpan(UnderlineSpan(), start, end, SPAN_MODE)
            TextDecoration.LINE_THROUGH -> result.setSpan(StrikethroughSpan(), start, end, SPAN_MODE)
            TextDecoration.NORMAL, null -> Unit
        }
    }
    return result
}

/**
 * Exclusive on both ends, so text inserted at a span's edge does not extend the span.
 */
private const val SPAN_MODE = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

/**
 * Компонент текста документа.
 */
class TextWidgetComponent : WidgetComponentFactory {

    /**
     * Elements are cached by the TextElement class, and widgets use the DEFAULT_VM pool settings.
     */
    override fun WidgetOptions.create(): WidgetComponent<TextElement> = WidgetComponent(
        converter = { tag, attributes, environment -> TextElement(tag, attributes, environment.resources) },
        inflater = WidgetInflater { context -> Widget(context, TextRenderer(context, textOptions)) },
        elementCacheKey = ElementCacheKey(TextElement::class.java),
        poolSettings = WidgetPoolSettings.DEFAULT_VM
    )
}
