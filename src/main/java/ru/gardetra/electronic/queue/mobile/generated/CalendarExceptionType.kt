/*
 * A single exception kind, WORK_TIME, kept intact by @Keep.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep

/**
 * Вид исключения календаря.
 */
@Keep
enum class CalendarExceptionType {
    WORK_TIME
}
