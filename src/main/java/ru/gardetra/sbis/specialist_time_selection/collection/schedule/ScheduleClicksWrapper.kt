package ru.gardetra.sbis.specialist_time_selection.collection.schedule

import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate
import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.BookingScheduleItem

/**
 * Класс обертка для колбэков списка с расписаниями специалистов.
 */
class ScheduleClicksWrapper {
    /**
     * Колбэк нажатия на расписание специалиста для выделения времени.
     */
    var onItemClick: PublishSubject<BookingScheduleItem> = PublishSubject.create()

    /**
     * Колбэк нажатия на заголовок со временем.
     */
    var onHeaderTimeClick: PublishSubject<LocalDate> = PublishSubject.create()
}
