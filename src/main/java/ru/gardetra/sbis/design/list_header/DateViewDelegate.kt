/*
 * Formats a FormattedDateTime into the text of a host text view, using a display mode read from
 * styled attributes. init must run before setFormattedDateTime, since init sets both lateinit
 * fields and also sizes the view.
 */
package ru.gardetra.sbis.design.list_header

import android.annotation.SuppressLint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import ru.gardetra.sbis.design.list_header.format.FormattedDateTime
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.R as RDesign

/**
 * modeAttr is one attribute id, so init's attribute array has one element and its value is read at
 * index 0.
 */
internal class DateViewDelegate(@StyleableRes private val modeAttr: Int) : BaseDateView {

    private lateinit var textView: SbisTextView

    override lateinit var dateViewMode: DateViewMode

    internal fun init(
        textView: SbisTextView,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int
    ) {
        this.textView = textView
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.context.getDimenPx(RDesign.attr.fontSize_xs_scaleOff).toFloat())
        textView.height = textView.context.resources.getDimensionPixelSize(RDesign.dimen.design_list_header_height)
        @SuppressLint("Recycle")
        val ta = textView.context.obtainStyledAttributes(attrs, intArrayOf(modeAttr), defStyleAttr, defStyleRes)
        // When the attribute is missing this falls back to DATE_TIME, and the integer is taken as
        // an enum ordinal.
        val dateViewModeAttr = ta.getInteger(0, DateViewMode.DATE_TIME.ordinal)
        dateViewMode = DateViewMode.values()[dateViewModeAttr]
        ta.recycle()
    }

    override fun setFormattedDateTime(formattedDateTime: FormattedDateTime?) {
        // A null input gives null text, which clears the view.
        val formattedString = formattedDateTime?.run {
            when (dateViewMode) {
                // trim removes the joining space when a part is empty, e.g. "" and "12:30" give
                // "12:30".
                DateViewMode.DATE_TIME -> "$date $time".trim()
                DateViewMode.DATE_ONLY -> date
                DateViewMode.TIME_ONLY -> time
            }
        }
        textView.requestLayout()
        textView.text = formattedString
    }
}
