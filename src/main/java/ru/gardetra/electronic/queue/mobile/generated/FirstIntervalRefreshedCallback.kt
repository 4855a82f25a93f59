/*
 * Base listener receiving a SyncedResult over calendar result, anchor and CloudErrorCode; name()
 * echoes the constructor name, empty by default.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

@Keep
abstract class FirstIntervalRefreshedCallback(val name: String = "") {
    fun name(): String = name

    /**
     * Обработчик события
     */
    abstract fun onEvent(result: SyncedResult<CalendarResult, CalendarAnchor, CloudErrorCode>)
}
