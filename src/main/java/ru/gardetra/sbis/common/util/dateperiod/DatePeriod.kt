package ru.gardetra.sbis.common.util.dateperiod

import android.os.Parcelable
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Период дат; границы могут быть не заданы.
 *
 * @property startPeriod начало периода.
 * @property endPeriod конец периода.
 */
@Parcelize
data class DatePeriod(
    val startPeriod: Calendar? = null,
    val endPeriod: Calendar? = null
) : Parcelable, Serializable {

    /** Начало периода. */
    val calendarFrom: Calendar? get() = startPeriod

    /** Конец периода. */
    val calendarTo: Calendar? get() = endPeriod
}

/** Дата как [Calendar]. */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
