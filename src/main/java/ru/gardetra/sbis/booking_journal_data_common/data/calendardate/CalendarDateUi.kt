package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Ui модель для [CalendarDate]
 */
@Parcelize
data class CalendarDateUi(
    /*
    * Дата
    */
    var date: LocalDate,
    /*
    * Дата и время начала рабочего интервала
    */
    val startTime: LocalDateTime,
    /*
    * Дата и время окончания рабочего интервала
    */
    val endTime: LocalDateTime,
    /*
    * Тип события в день
    */
    val dayEvent: CalendarDateDayEventUi,
    /*
    * Признак активности
    */
    var active: Boolean,
    /*
    * Признак выходного дня
    */
    var isHoliday: Boolean,
    /*
    * Список смен с услугами и проч.
    */
    var scheduleList: ArrayList<CalendarDateScheduleUi>
) : ComparableItem<CalendarDateUi>, Parcelable {

    /**
     * Признак наличия услуг в каждой смене, в порядке типов смен
     */
    val busyLevel: ArrayList<Boolean>
        get() {
            // One flag per CalendarDateScheduleType entry, in declaration order, so the list size
            // never depends on scheduleList. A type absent from scheduleList, or present with no
            // Sale intervals, gives false. Only the first schedule of a given type is checked. For
            // example, a Sale only in the DAY schedule gives true at DAY's position and false
            // everywhere else.
            return CalendarDateScheduleType.entries.map { scheduleType ->
                scheduleList.firstOrNull { it.type == scheduleType }
                    ?.intervals
                    ?.count { it is BookingScheduleItem.Sale }
                    ?.compareTo(0)
                    ?.let { it > 0 }
                    ?: false
            }.asArrayList()
        }

    /*
    * Количество всех услуг, которые есть на выбранную дату
    */
    fun getSalesCount(): Int {
        // Counts Sale items across every schedule, including repeated types that busyLevel
        // ignores.
        return scheduleList.flatMap { it.intervals }.count { it is BookingScheduleItem.Sale }
    }

    /**
     * Compares all constructor fields, so a change in any field makes the items not the same.
     */
    override fun areTheSame(otherItem: CalendarDateUi): Boolean {
        return this == otherItem
    }
}
