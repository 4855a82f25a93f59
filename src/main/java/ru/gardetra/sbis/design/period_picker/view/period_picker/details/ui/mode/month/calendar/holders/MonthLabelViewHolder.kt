/*
 * Renders a month title as a vertically centered text view in the primary text color. bind sets
 * the label and the click state, and a click reports the cell's date to the listener with true,
 * unlike day clicks, which pass false.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model.DayItemModel
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * Заголовок месяца в календаре месяцев; нажатие выбирает весь месяц.
 */
internal class MonthLabelViewHolder(
    private val view: SbisTextView,
    private val listener: MonthCalendarActionListener
) : RecyclerView.ViewHolder(view) {

    fun bind(model: DayItemModel, isEnabled: Boolean) {
        view.text = model.label
        view.setTextColor(StyleColor.PRIMARY.getTextColor(view.context))
        // The enabled state depends only on the adapter flag; a label has no availability check
        // like a day has.
        view.isEnabled = isEnabled
        view.setOnClickListener {
            // The check runs at click time, so a holder that has been rebound as disabled ignores
            // taps.
            if (view.isEnabled) listener.onClickItem(model.date, true)
        }
    }

    companion object {
        val ITEM_TYPE = R.id.date_picker_month_label_item_type_id

        fun create(parent: ViewGroup, listener: MonthCalendarActionListener): MonthLabelViewHolder = MonthLabelViewHolder(
            SbisTextView(parent.context).apply {
                id = R.id.date_picker_month_label_item
                gravity = Gravity.CENTER_VERTICAL
                // The XL inline height makes a label row taller than the L-height day rows.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, InlineHeight.XL.getDimenPx(parent.context))
            },
            listener
        )
    }
}
