/*
 * Loads per-day event counts for a calendar range from the repository and emits them as non-empty
 * maps. load() switches the interactor on and pushes the range into a one-slot buffer.
 * getCountersChangesFlow debounces those ranges and follows the repository flow of the latest one.
 * cancelLoading() switches it off, which cancels that inner pipeline until the next load.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.store

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCountersRepository

/**
 * Интерактор получения количеств событий в днях из [SbisPeriodPickerDayCountersRepository]
 *
 * @property repository репозиторий, из которого загружаются количества
 */
internal class CalendarDayCountersInteractor(
    private val repository: SbisPeriodPickerDayCountersRepository
) {

    /**
     * Replay 1 with DROP_OLDEST means tryEmit never fails and a pipeline that starts after load
     * still receives the latest range.
     */
    private val bufferFlow = MutableSharedFlow<ClosedRange<Calendar>>(1, 1, BufferOverflow.DROP_OLDEST)
    private val activeState = MutableStateFlow(false)

    fun getCountersChangesFlow(throttleMillis: Long = 50): Flow<Map<Calendar, Int>> = activeState.flatMapLatest { active ->
        if (active) {
            // Ranges arriving within throttleMillis collapse to the last one: with 50 ms, ranges
            // sent at 0 and 30 ms yield one request.
            bufferFlow.debounce(throttleMillis)
                .flatMapLatest { range ->
                    repository.getDayCountersFlow(range)
                        .distinctUntilChanged()
                        .cancellable()
                        .map { CountersResult(range, it) }
                }
                .distinctUntilChanged { old, new -> old.counters == new.counters }
                .map { result ->
                    val range = result.range
                    // For a range of Jan 1 to Jan 31, Jan 5 with count 3 is kept, while Feb 1 or
                    // any zero count is dropped. Bounds are compared by timeInMillis.
                    result.counters
                        .filter { (day, _) -> day.timeInMillis in range.start.timeInMillis..range.endInclusive.timeInMillis }
                        .filterValues { value -> value > 0 }
                }
                .filter(Map<Calendar, Int>::isNotEmpty)
                .flowOn(Dispatchers.IO)
        } else {
            emptyFlow()
        }
    }

    fun load(range: ClosedRange<Calendar>) {
        // Switching on before pushing the range lets a fresh pipeline pick the range up from the
        // replay.
        activeState.tryEmit(true)
        bufferFlow.tryEmit(range)
    }

    fun cancelLoading() {
        // A StateFlow ignores a repeated value, so only a true-to-false change cancels the
        // repository collection.
        activeState.tryEmit(false)
    }

    /**
     * Количества событий, загруженные для периода [range]
     */
    class CountersResult(
        val range: ClosedRange<Calendar>,
        val counters: Map<Calendar, Int>
    )
}
