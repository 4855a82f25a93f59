package ru.obnera.domain.beauty_master_date_time.command

import io.reactivex.Observable
import ru.obnera.domain.beauty_master_date_time.model.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedCalendarManagerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка команд календаря мастера.
 */
interface BeautyMasterDateTimeCommandWrapper {

    /**
     * Страница календаря по [filter]: из кэша, если [fromCallback] (после обновления), иначе с запросом к облаку.
     */
    fun loadCalendar(filter: CalendarFilter, fromCallback: Boolean): Observable<PagedListResult<CalendarDate>>

    /** Подписка на обновление календаря. */
    fun subscribeCallback(callback: DataRefreshedCalendarManagerCallback): Observable<Subscription>
}
