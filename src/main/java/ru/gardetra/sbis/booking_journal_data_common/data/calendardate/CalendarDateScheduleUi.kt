package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Ui модель для [CalendarDateSchedule]
 */
@Parcelize
data class CalendarDateScheduleUi(
    /**
     * Статус активности
     */
    var active: Boolean,
    /**
     * Тип
     */
    var type: CalendarDateScheduleType,
    /**
     * Список интервалов
     */
    var intervals: List<BookingScheduleItem>
) : Parcelable
