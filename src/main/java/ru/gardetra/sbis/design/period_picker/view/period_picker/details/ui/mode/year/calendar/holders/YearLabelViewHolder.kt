/*
 * Shows the year heading row of the year calendar as one text view that is built in code, not
 * inflated. create sets the size, centring, colour and typeface once, and bind only replaces the
 * text, so a recycled holder keeps its styling.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.holders

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Базовый [RecyclerView.ViewHolder] для заголовка года
 *
 * @param view заголовка года
 */
internal class YearLabelViewHolder(private val view: SbisTextView) : RecyclerView.ViewHolder(view) {

    /**
     * Привязывает данные к заголовку года
     *
     * @param year год
     */
    fun bind(year: Int) {
        // Decimal digits of the year, with no grouping separators.
        view.text = year.toString()
    }

    companion object {

        /**
         * View type id for year heading rows.
         */
        val ITEM_TYPE = R.id.date_picker_year_label_item_type_id

        /**
         * Создаёт экземпляр [YearLabelViewHolder]
         */
        internal fun create(parent: ViewGroup): YearLabelViewHolder {
            val view = SbisTextView(parent.context).apply {
                id = R.id.date_picker_year_label_item
                // Full parent width, with a fixed height taken from the theme's XL inline height
                // in pixels.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    InlineHeight.XL.getDimenPx(parent.context)
                )
                // The theme dimension is applied as raw pixels, with no further scaling by the
                // unit.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeUtil.getDimen(context, R.attr.HeaderLabel_textSize))
                gravity = Gravity.CENTER
                setTextColor(StyleColor.PRIMARY.getTextColor(context))
                typeface = TypefaceManager.getRobotoMediumFont(parent.context)
            }
            // The holder keeps this view so that bind can set its text.
            return YearLabelViewHolder(view)
        }
    }
}
