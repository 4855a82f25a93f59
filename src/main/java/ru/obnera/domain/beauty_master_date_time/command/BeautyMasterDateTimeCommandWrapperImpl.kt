/*
 * Wraps the calendar repository in Observables for the interactor layer. A calendar load reads the
 * dates for a filter and maps them to CalendarDate models, keeping the repository's have-more flag
 * in a PagedListResult. A separate call registers a refresh callback. Both run the repository call
 * inside fromCallable, on the base interactor's background schedulers.
 */
package ru.obnera.domain.beauty_master_date_time.command

import io.reactivex.Observable

import ru.obnera.domain.beauty_master_date_time.model.CalendarDate
import ru.obnera.domain.beauty_master_date_time.model.map
import ru.gardetra.electronic.queue.mobile.generated.CalendarFilter
import ru.gardetra.electronic.queue.mobile.generated.CalendarResult
import ru.gardetra.electronic.queue.mobile.generated.DataRefreshedCalendarManagerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

internal class BeautyMasterDateTimeCommandWrapperImpl(private val repository: BeautyMasterDateTimeRepository) :
    BaseInteractor(),
    BeautyMasterDateTimeCommandWrapper {
    override fun loadCalendar(filter: CalendarFilter, fromCallback: Boolean): Observable<PagedListResult<CalendarDate>> {
        // When fromCallback is true the synchronous read is used, otherwise readAsync; either way
        // one CalendarResult becomes one page.
        return Observable.fromCallable<CalendarResult> { if (fromCallback) repository.read(filter) else repository.readAsync(filter) }
            .map { result -> PagedListResult(result.dates.map { item -> item.map() }, result.haveMore) }
            .compose(getObservableBackgroundSchedulers())
    }

    override fun subscribeCallback(callback: DataRefreshedCalendarManagerCallback): Observable<Subscription> {
        return Observable.fromCallable<Subscription> { repository.subscribeCallback(callback) }
            .compose(getObservableBackgroundSchedulers())
    }
}
