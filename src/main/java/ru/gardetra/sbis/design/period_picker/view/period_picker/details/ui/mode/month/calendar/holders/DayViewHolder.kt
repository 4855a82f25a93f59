/*
 * Renders one day cell as a centered text view backed by a month-shaped quantum drawable. Because
 * holders are reused, bind recomputes the text, weight, color, selection shape and clickability
 * from the DayItemModel every time. A click reports the day's date to the listener with false,
 * which tells it apart from a month-label click.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.holders

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.view.models.MarkerType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.drawables.QuantumBackgroundDrawable
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.listeners.MonthCalendarActionListener
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.calendar.model.DayItemModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumDrawableType
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.calendar.model.QuantumType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * День календаря месяцев: число, счётчик событий и фон выбора; недоступный день не нажимается.
 */
internal class DayViewHolder(
    private val view: SbisTextView,
    private val listener: MonthCalendarActionListener
) : RecyclerView.ViewHolder(view) {

    /**
     * One drawable is created per holder and kept across binds; each bind changes only its
     * drawableType.
     */
    private val background = QuantumBackgroundDrawable(view.context).apply { quantumType = QuantumType.MONTH }

    init {
        view.background = background
    }

    fun bind(model: DayItemModel, isEnabled: Boolean) {
        val context = view.context
        // The counter goes on a second line only for the COUNTER marker with a positive count:
        // label "5" with counter 3 shows "5\n3", while counter 0 shows just "5".
        view.text = if (model.markerType == MarkerType.COUNTER && model.counter > 0) {
            "${model.label}\n${model.counter}"
        } else {
            model.label
        }
        // Because && binds tighter than ||, the text is bold for the current day, or for a DOT
        // marker with a positive counter.
        view.typeface = if (model.isCurrentDay || model.markerType == MarkerType.DOT && model.counter > 0) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        // A model's own textColor wins. Otherwise an unavailable day is read-only even when it is
        // the current day, the current day is primary, and any other day is default.
        view.setTextColor(
            model.textColor ?: when {
                !model.isAvailable -> TextColor.READ_ONLY.getValue(context)
                model.isCurrentDay -> StyleColor.PRIMARY.getTextColor(context)
                else -> TextColor.DEFAULT.getValue(context)
            }
        )
        // Each selection value maps onto the drawable shape of the same name; a three-day period,
        // for example, gives START, MIDDLE and END.
        background.drawableType = when (model.selection) {
            DayItemModel.Selection.NONE -> QuantumDrawableType.NONE
            DayItemModel.Selection.SINGLE -> QuantumDrawableType.SINGLE
            DayItemModel.Selection.START -> QuantumDrawableType.START
            DayItemModel.Selection.MIDDLE -> QuantumDrawableType.MIDDLE
            DayItemModel.Selection.END -> QuantumDrawableType.END
        }
        // A custom color replaces the background with a plain color, so the selection shape is not
        // drawn. Otherwise the drawable is put back, because a reused holder may last have been
        // bound with a color.
        model.backgroundColor?.let(view::setBackgroundColor) ?: run { view.background = background }
        // The day is clickable only when the adapter is enabled and the day is available.
        view.isEnabled = isEnabled && model.isAvailable
        // The listener is replaced on each bind so it captures the current model, and the enabled
        // state is checked again at click time.
        view.setOnClickListener {
            if (view.isEnabled) listener.onClickItem(model.date, false)
        }
    }

    companion object {
        /**
         * A resource id serves as the view type, so it cannot clash with the other holders' types.
         */
        val ITEM_TYPE = R.id.date_picker_day_item_type_id

        /** Высота ячейки дня. */
        fun cellHeight(context: Context): Int = InlineHeight.L.getDimenPx(context)

        /**
         * The cell fills its grid column and has the shared cell height, so the empty cells built
         * to the same height line up with the days.
         */
        fun create(parent: ViewGroup, listener: MonthCalendarActionListener): DayViewHolder = DayViewHolder(
            SbisTextView(parent.context).apply {
                id = R.id.date_picker_day_item
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellHeight(parent.context))
            },
            listener
        )
    }
}
