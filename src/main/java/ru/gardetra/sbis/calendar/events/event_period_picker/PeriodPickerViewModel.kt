/*
 * Holds the start and end of a period in two BehaviorSubjects and exposes them to two cylinder
 * time pickers. Each picker's LiveData reads and writes through startDate or endDate, so a wheel
 * change goes into the subject and reaches its observers. Missing values fall back in a chain: a
 * missing start gives a default taken when the model is built, and a missing end gives the current
 * start. The allowed range for both pickers follows the start: the start's day when isOneDay,
 * otherwise one year from the start.
 */
package ru.gardetra.sbis.calendar.events.event_period_picker

import android.content.Context
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker

/**
 * Модель диалога выбора периода: начальное и конечное время, которые правят барабаны.
 *
 * @param isOneDay период выбирается в пределах одного дня: конец не позже ближайшей полуночи.
 * @param startTimeRx начальное время; без значения - текущее.
 * @param endTimeRx конечное время; без значения - начальное.
 * @param validationResultRx результат проверки начального и конечного времени.
 */
internal class PeriodPickerViewModel(
    private val applicationContext: Context,
    private val isOneDay: Boolean,
    private val startTimeRx: BehaviorSubject<RxContainer<LocalDateTime>>,
    private val endTimeRx: BehaviorSubject<RxContainer<LocalDateTime>>,
    val validationResultRx: BehaviorSubject<Pair<String?, String?>>
) : PeriodPickerLiveDataDependency {

    /**
     * Captured once at construction with seconds and millis set to zero, so an unset start keeps
     * the same minute for the model's whole life. For example, a model built at 10:15:42.300 keeps
     * 10:15:00.000 as its default.
     */
    private val defaultStartDate: LocalDateTime = LocalDateTime.now().withSecondOfMinute(0).withMillisOfSecond(0)

    override val startDateObservable: Observable<LocalDateTime>
        get() = startTimeRx.map { it.value ?: defaultStartDate }

    override var startDate: LocalDateTime
        get() = startTimeRx.value?.value ?: defaultStartDate
        set(value) = startTimeRx.onNext(RxContainer(value))

    /**
     * The fallback to startDate is read only when endTimeRx emits. A later change of the start
     * alone does not push a new end value through this observable.
     */
    override val endDateObservable: Observable<LocalDateTime>
        get() = endTimeRx.map { it.value ?: startDate }

    override var endDate: LocalDateTime
        get() = endTimeRx.value?.value ?: startDate
        set(value) = endTimeRx.onNext(RxContainer(value))

    override val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>>
        get() = startDateObservable.map { boundsFor(it) }

    override val timeBounds: Pair<LocalDateTime, LocalDateTime>
        get() = boundsFor(startDate)

    /** Данные барабанов начального времени. */
    val startTimeLiveData: CylinderDateTimePicker.LiveData = PickerLiveData(isStart = true)

    /** Данные барабанов конечного времени. */
    val endTimeLiveData: CylinderDateTimePicker.LiveData = PickerLiveData(isStart = false)

    private fun boundsFor(start: LocalDateTime): Pair<LocalDateTime, LocalDateTime> =
        if (isOneDay) {
            // One-day bounds run from midnight at the start of the start's day up to
            // getMidnight(start). For example, a start at 14:30 gives a lower bound of 00:00 on
            // that day.
            start.withTime(0, 0, 0, 0) to getMidnight(start)
        } else {
            // Without isOneDay the lower bound is the start itself, so it moves with every change
            // of the start, and the upper bound is exactly one year later.
            start to start.plusYears(1)
        }

    private inner class PickerLiveData(private val isStart: Boolean) : CylinderDateTimePicker.LiveData {

        override var cylinder: Int = 0

        override var date: LocalDateTime
            get() = if (isStart) startDate else endDate
            set(value) {
                // Writes go through startDate or endDate, which push a new RxContainer into the
                // matching subject. Every observer of that subject, including the bounds, then
                // sees the change.
                if (isStart) startDate = value else endDate = value
            }

        override val scrollEnabled: Observable<Boolean> = Observable.just(true)

        override val dateChangeObservable: Observable<LocalDateTime>
            get() = if (isStart) startDateObservable else endDateObservable

        override val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>>
            get() = this@PeriodPickerViewModel.timeBoundsObservable

        /** Конец однодневного периода в полночь показывается как 24. */
        override val showMidnightAs24: Observable<Boolean> = Observable.just(!isStart && isOneDay)

        /**
         * Turns a wheel position into a date by taking the picker's date for that position and
         * resolving it against this picker's current start or end date.
         */
        override fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime =
            picker.resolveAdapterDateWithLiveDataDate(picker.getDateForPosition(position), date)
    }
}
