package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Holds one batch of CalendarByDay entries plus a truncation flag.
 */
@Keep
data class CalendarByDayResult (
    var result: ArrayList<CalendarByDay> = arrayListOf(),
    /**
     * Флаг - признак, что вернулось не полное количество записей в промежутке.
     */
    var haveMore: Boolean = false,
)
