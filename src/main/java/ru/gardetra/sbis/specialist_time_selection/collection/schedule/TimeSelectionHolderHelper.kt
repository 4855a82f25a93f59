/*
 * Connects CalendarDateUi list items to ScheduleViewHolder for the list library: createViewHolder
 * builds a holder inside the parent, and bindToViewHolder fills it with the item, the current
 * selectedTime and the shared click wrapper. selectedTime is read at bind time, so a new value
 * shows only in holders bound after the change.
 */
package ru.gardetra.sbis.specialist_time_selection.collection.schedule

import android.view.ViewGroup
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хелпер для управления созданием и заполнением [ScheduleViewHolder].
 *
 * @property clicksWrapper колбэки для [ScheduleViewHolder].
 */
internal class TimeSelectionHolderHelper(
    private val clicksWrapper: ScheduleClicksWrapper
) : ViewHolderHelper<CalendarDateUi, ScheduleViewHolder> {

    /**
     * Выбранное время.
     */
    var selectedTime: LocalDateTime? = null

    override fun bindToViewHolder(
        data: CalendarDateUi,
        viewHolder: ScheduleViewHolder
    ) {
        viewHolder.bind(data, selectedTime, clicksWrapper)
    }

    override fun createViewHolder(parentView: ViewGroup): ScheduleViewHolder =
        ScheduleViewHolder(parentView)
}
