/*
 * Base class for a named handler of calendar refresh events. A subclass implements onEvent to take
 * a SyncedResult, and name() returns the constructor value, which is empty by default.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
@Suppress("KDocUnresolvedReference")
abstract class DataRefreshedCalendarManagerCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     *
     * @param result Событие
     */
    abstract fun onEvent(result: SyncedResult<CalendarResult, CalendarAnchor, CloudErrorCode>)
}
