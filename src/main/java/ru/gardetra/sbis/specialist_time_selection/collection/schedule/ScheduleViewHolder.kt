/*
 * Binds one day's calendar data to a SpecialistScheduleView, which is the holder's whole item
 * view, and forwards that view's clicks into the subjects of a ScheduleClicksWrapper. The public
 * constructor builds the view with a start padding and a bottom margin taken from dimension
 * resources, and gives it full-width, content-height layout params. bind is called for each item
 * to show, and each call replaces both click listeners and the shown data, so a recycled holder
 * reflects only its latest bind.
 */
package ru.gardetra.sbis.specialist_time_selection.collection.schedule

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.specialist_time_selection.R
import ru.gardetra.sbis.specialist_time_selection.ui.view.adapter.SpecialistTimeSelectionViewHolderBase
import ru.gardetra.sbis.specialist_time_selection.ui.view.item.SpecialistScheduleView
import ru.gardetra.sbis.specialist_time_selection.ui.view.item.SpecialistScheduleViewStyleHolder

/**
 * ViewHolder для расписания специалиста. Использует [SpecialistScheduleView].
 */
internal class ScheduleViewHolder private constructor(itemView: View) : SpecialistTimeSelectionViewHolderBase(itemView) {

    /**
     * The cast holds because the only non-private constructor always passes a
     * SpecialistScheduleView as the item view.
     */
    private val specialistScheduleView: SpecialistScheduleView
        get() = itemView as SpecialistScheduleView

    /**
     * Конструктор.
     */
    constructor(parent: ViewGroup) : this(
        SpecialistScheduleView(
            parent.context,
            styleHolder = SpecialistScheduleViewStyleHolder(
                startPadding = parent.context.resources.getDimensionPixelSize(R.dimen.specialist_select_start_padding_big),
                additionalDateBottomMargin = parent.context.resources.getDimensionPixelSize(R.dimen.specialist_time_selection_additional_date_margin_small)
            )
        ).apply {
            // Width matches the parent list and height follows the schedule content, so the number
            // of time slots sets each row's height.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    )

    /**
     * Заполнить данными [SpecialistScheduleView].
     */
    fun bind(
        calendarDate: CalendarDateUi,
        selectedTime: LocalDateTime?,
        clicksWrapper: ScheduleClicksWrapper
    ) {
        // Listeners are set again on every bind, so a reused view sends its clicks to the wrapper
        // from the latest call, not an earlier one.
        specialistScheduleView.setOnItemClick { clicksWrapper.onItemClick.onNext(it) }
        // Only the date of a header click goes on; the other three callback arguments are dropped.
        specialistScheduleView.setOnHeaderTimeClick { date, _, _, _ -> clicksWrapper.onHeaderTimeClick.onNext(date) }
        // The selected time may be null when nothing is chosen, and it is passed on unchanged with
        // the day's data.
        specialistScheduleView.setData(prepareData(calendarDate, true, selectedTime))
    }
}
