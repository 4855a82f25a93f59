/*
 * Recycler adapter that shows one schedule view per day in its content list and highlights the
 * selected time slot. Each view holder creates its own schedule view in code. On bind it passes
 * the click callbacks and the data built by the base holder's prepareData, using the busy-slot
 * flag and the current selection. Setting selectedTime refreshes only the rows whose dates hold
 * the old and the new selection, rather than redrawing the whole list.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateDayEventTypeUi
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.specialist_time_selection.ui.view.item.SpecialistScheduleView
import ru.gardetra.sbis.specialist_time_selection.ui.view.item.SpecialistScheduleViewStyleHolder

/**
 * Адаптер рекратора для отображения доступных отрезков времени выбранного сотрудника.
 *
 * @see SpecialistScheduleViewStyleHolder
 */
internal class SpecialistScheduleAdapter(
    private val styleHolder: SpecialistScheduleViewStyleHolder,
    private val includeBusySlots: Boolean,
    private val onHeaderTimeClick: ((LocalDate, LocalDateTime, LocalDateTime, CalendarDateDayEventTypeUi) -> Unit)?,
    private val onItemClick: (BookingScheduleItem) -> Unit
) : SpecialistTimeSelectionAdapterBase<SpecialistScheduleAdapter.SpecialistScheduleTimeSelectionViewHolder>() {

    /**
     * Дата выбранного отрезка времени.
     */
    var selectedTime: LocalDateTime? = null
        set(value) {
            // The previous selection's day is refreshed so its highlight can be cleared; a null
            // previous value skips this step.
            field
                ?.toLocalDate()
                ?.notifyByDate()
            value
                ?.toLocalDate()
                ?.notifyByDate()
            // The field is assigned after the notifications. RecyclerView rebinds the changed rows
            // on a later layout pass, so bind reads the new selection.
            field = value
        }

    private fun LocalDate.notifyByDate() {
        // Takes the first day with this date; if no day in content has it, nothing is notified.
        content.find { it.date == this }
            ?.let {
                notifyItemChanged(content.indexOf(it))
            }
    }

    override fun onBindViewHolder(holder: SpecialistScheduleTimeSelectionViewHolder, position: Int) =
        holder.bind(content[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialistScheduleTimeSelectionViewHolder =
        SpecialistScheduleTimeSelectionViewHolder(parent)

    inner class SpecialistScheduleTimeSelectionViewHolder : SpecialistTimeSelectionViewHolderBase {

        // The cast holds because the public constructor always supplies a SpecialistScheduleView.
        private val specialistScheduleView: SpecialistScheduleView
            get() = itemView as SpecialistScheduleView

        constructor(parent: ViewGroup) : this(
            SpecialistScheduleView(parent.context, styleHolder = styleHolder)
                .apply {
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
        )

        private constructor(view: View) : super(view)

        fun bind(calendarDate: CalendarDateUi) {
            // Callbacks are set again on every bind, because a recycled view may be reused for any
            // day.
            specialistScheduleView.setOnItemClick(onItemClick)
            specialistScheduleView.setOnHeaderTimeClick(onHeaderTimeClick)
            specialistScheduleView.setData(prepareData(calendarDate, includeBusySlots, selectedTime))
        }
    }
}
