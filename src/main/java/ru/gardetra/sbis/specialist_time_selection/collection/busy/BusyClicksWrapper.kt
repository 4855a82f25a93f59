package ru.gardetra.sbis.specialist_time_selection.collection.busy

import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.booking_journal_data_common.data.calendardate.CalendarDateUi

/**
 * Класс-обертка, в которой будут храниться нажатия
 *
 */
internal class BusyClicksWrapper {
    /**
     * Паблишер на выбор слота
     */
    val itemClick: PublishSubject<CalendarDateUi> = PublishSubject.create()
}
