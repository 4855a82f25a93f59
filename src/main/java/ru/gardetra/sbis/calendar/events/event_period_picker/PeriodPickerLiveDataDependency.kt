/*
 * Holds the picked start and end date-times, each as a settable value with an Observable of its
 * changes, plus read-only time bounds with their own Observable.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

import io.reactivex.Observable
import org.joda.time.LocalDateTime

internal interface PeriodPickerLiveDataDependency{

    val startDateObservable: Observable<LocalDateTime>
    var startDate: LocalDateTime

    val endDateObservable: Observable<LocalDateTime>
    var endDate: LocalDateTime

    val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>>
    val timeBounds: Pair<LocalDateTime, LocalDateTime>
}
