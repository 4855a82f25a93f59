/*
 * Turns one CalendarDateUi into the BookingScheduleData that a schedule view draws. prepareData
 * flattens every schedule's intervals and drops Sale items unless busy slots are included. It then
 * sorts the items by start time and picks both backgrounds from whether the day event's type is a
 * whole-day work type. In that case the whole-day band takes the event type's colour and the
 * schedule area gets colour 0. Otherwise the schedule area gets the theme's active background and
 * the band gets colour 0.
 */
package ru.gardetra.sbis.specialist_time_selection.ui.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleAdapterItemBusyBackgroundType.BOTTOM
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleAdapterItemBusyBackgroundType.MIDDLE
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleAdapterItemBusyBackgroundType.TOP
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleAdapterItemBusyBackgroundType.WHOLE
import ru.gardetra.sbis.specialist_time_selection.data.BookingScheduleData
import ru.gardetra.sbis.specialist_time_selection.data.RoundedBackgroundData

/**
 * Базовый [RecyclerView.ViewHolder], содержащий логику подготовки данных для отображения в рекраторах
 * расписания сотрудника.
 */
internal abstract class SpecialistTimeSelectionViewHolderBase(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private fun getScheduleBackground(hasAllDayLongEvent: Boolean): Int =
        if (hasAllDayLongEvent) {
            0
        } else {
            BackgroundColor.ACTIVE.getValue(itemView.context)
        }

    private fun getWholeDayBackground(calendarDate: CalendarDateUi, hasAllDayLongEvent: Boolean): RoundedBackgroundData {
        val dayEvent = calendarDate.dayEvent
        // Chooses the band's rounded shape so that a multi-day event reads as one strip across
        // consecutive days. For an event from the 3rd to the 5th, the 3rd gets TOP, the 4th MIDDLE
        // and the 5th BOTTOM. If either bound is missing, the day gets WHOLE.
        val busyType = when {
            dayEvent.startDate != null && dayEvent.endDate != null -> {
                val currentDate = calendarDate.date
                when {
                    // Equal bounds mean a one-day event. This case is checked first, because that
                    // date would also match startDate and yield TOP.
                    dayEvent.startDate == dayEvent.endDate -> WHOLE
                    currentDate == dayEvent.startDate -> TOP
                    currentDate == dayEvent.endDate -> BOTTOM
                    else -> MIDDLE
                }
            }
            else -> WHOLE
        }
        val color = if (hasAllDayLongEvent) {
            // If the event type has no background colour, the band falls back to 0.
            dayEvent.type.eventColorBackground?.getColor(itemView.context) ?: 0
        } else {
            0
        }

        return RoundedBackgroundData(
            backgroundType = busyType,
            backgroundColor = color
        )
    }

    /**
     * Подготовить данные дня расписания для отображения, отсортировав интервалы по времени начала.
     */
    fun prepareData(
        calendarDate: CalendarDateUi,
        includeBusySlots: Boolean,
        selectedTime: LocalDateTime? = null
    ): BookingScheduleData {

        // Computed once and passed to both background helpers, so the band and the schedule area
        // always follow the same decision.
        val wholeDayEventWorkType = calendarDate.dayEvent.type.isWholeDayEventWorkType()
        val displayableItems = calendarDate
            .scheduleList
            .flatMap { it.intervals }
            .filter {
                // Sale intervals pass only when includeBusySlots is true; every other interval
                // type always passes.
                includeBusySlots || it !is BookingScheduleItem.Sale
            }
        // Items are sorted after filtering. sortedBy is stable, so intervals with equal start
        // times keep their flattened schedule order.
        return BookingScheduleData(
            date = calendarDate.date,
            startTime = calendarDate.startTime,
            endTime = calendarDate.endTime,
            dayEvent = calendarDate.dayEvent,
            isHoliday = calendarDate.isHoliday,
            items = displayableItems
                .sortedBy { it.startTime },
            wholeDayEventBackground = getWholeDayBackground(calendarDate, wholeDayEventWorkType),
            scheduleBackground = getScheduleBackground(wholeDayEventWorkType),
            selectedTime = selectedTime
        )
    }
}
