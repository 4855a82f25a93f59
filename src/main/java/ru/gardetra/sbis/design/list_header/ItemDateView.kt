/*
 * A text view that shows a formatted date or time through the shared delegate and can switch its
 * text color to a highlight color. The constructor wraps the context with theme attributes, then
 * init reads the mode and the highlight color from the same attrs and styles. The highlight state
 * is not stored separately; it is derived from the current text color.
 */
package ru.gardetra.sbis.design.list_header

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.view_ext.R as RViewExt

/**
 * Промежуточный хедер в списоке чата или подобном. Включает в себя дату разделителя. Вся обработка ложится на
 * родительский элемент представления.
 *
 * Имеет 3 режима отображения: дата и время, только дата или только время.
 */
class ItemDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.listItemDateTheme,
    @StyleRes defStyleRes: Int = RViewExt.style.ItemDateViewDateViewDefaultTheme
) : BaseDateView, SbisTextView(
        ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(), attrs, defStyleAttr
    ) {

    private val delegate =
        DateViewDelegate(R.styleable.ItemDateView[R.styleable.ItemDateView_ItemDateView_dateViewMode])

    /**
     * Captured from the text color at construction and restored when highlighting is turned off.
     */
    @ColorInt
    private val defaultTextColor = textColor
    @ColorInt
    private val highlightedTextColor: Int

    init {
        delegate.init(this, attrs, defStyleAttr, defStyleRes)
        val defaultHighlightedColor = ContextCompat.getColor(this.context, RDesign.color.text_color_accent_3)
        val ta = this.context.obtainStyledAttributes(
            attrs, R.styleable.ItemDateView,
            defStyleAttr, defStyleRes
        )
        // Falls back to the accent color resolved above when the style does not set a highlight
        // color.
        highlightedTextColor = ta.getColor(R.styleable.ItemDateView_ItemDateView_highlightTextColor, defaultHighlightedColor)
        ta.recycle()
    }

    override fun setFormattedDateTime(formattedDateTime: FormattedDateTime?) = delegate.setFormattedDateTime(formattedDateTime)

    override var dateViewMode: DateViewMode
        get() = delegate.dateViewMode
        set(value) {
            delegate.dateViewMode = value
        }

    /**
     * If the highlight and default colors are equal, this reads true even after it is set to
     * false.
     */
    var highlighted: Boolean
        get() = textColor == highlightedTextColor
        set(isHighlighted) {
            textColor = if (isHighlighted) highlightedTextColor else defaultTextColor
        }
}
