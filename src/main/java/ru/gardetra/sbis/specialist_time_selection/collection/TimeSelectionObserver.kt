/*
 * Adapts the generated calendar-date collection observer to an ObserverCallback. Each change
 * notification is forwarded unchanged to the callback given at construction, and then a debug line
 * is logged through Timber. This covers adds, replaces, moves, removals, resets, stubs and
 * throbbers. Because the callback runs before the log call, a logged line means the forward has
 * already returned. Begin-update and end-update notifications are not passed on, so the callback
 * sees only individual changes and never batch boundaries.
 */
package ru.gardetra.sbis.specialist_time_selection.collection

import java.util.ArrayList

import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CollectionObserverOfCalendarDate
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

import timber.log.Timber

/**
 * Обсервер для [TimeSelectionWrapper].
 *
 */
class TimeSelectionObserver(private val callback: ObserverCallback<ItemWithIndex<CalendarDate>, CalendarDate>) :
    CollectionObserverOfCalendarDate {

    override fun onAdd(param: ArrayList<ItemWithIndex<CalendarDate>>) {
        callback.onAdd(param)
        Timber.d("TimeSelectionObserver onAdd")
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
        Timber.d("TimeSelectionObserver onAddStub")
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
        Timber.d("TimeSelectionObserver onAddThrobber")
    }

    /**
     * Intentionally empty: the callback has no batch-start hook, so batch grouping stops here.
     */
    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }

    override fun onMove(param: ArrayList<IndexPair>) {
        callback.onMove(param)
        Timber.d("TimeSelectionObserver onMove")
    }

    override fun onRemove(index: ArrayList<Long>) {
        callback.onRemove(index)
        Timber.d("TimeSelectionObserver onRemove")
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
        Timber.d("TimeSelectionObserver onRemoveStub")
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
        Timber.d("TimeSelectionObserver onRemoveThrobber")
    }

    override fun onReplace(param: ArrayList<ItemWithIndex<CalendarDate>>) {
        callback.onReplace(param)
        Timber.d("TimeSelectionObserver onReplace")
    }

    /**
     * A reset carries the whole new item list rather than indexed changes, and the log records how
     * many items it holds.
     */
    override fun onReset(items: ArrayList<CalendarDate>) {
        callback.onReset(items)
        Timber.d("TimeSelectionObserver onReset ${items.size}}")
    }
}
