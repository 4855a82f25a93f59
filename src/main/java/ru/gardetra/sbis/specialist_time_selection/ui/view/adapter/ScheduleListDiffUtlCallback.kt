/*
 * Diff callback for lists of schedule days. The adapter's content setter uses it to compute list
 * updates from the shared base callback.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.adapter

import ru.gardetra.sbis.base_components.BaseDiffCallback
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi

/**
 * DiffUtil для проверки списков расписания.
 */
internal class ScheduleListDiffUtlCallback(
    oldList: List<CalendarDateUi>,
    newList: List<CalendarDateUi>
) : BaseDiffCallback<CalendarDateUi>(oldList, newList) {

    /**
     * Two days are the same item when their dates match, even if their other fields differ.
     */
    override fun areItemsTheSame(oldItem: CalendarDateUi, newItem: CalendarDateUi): Boolean =
        oldItem.date == newItem.date
}
