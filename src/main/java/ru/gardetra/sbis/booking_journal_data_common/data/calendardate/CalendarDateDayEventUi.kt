package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

/**
 * model to store job event data
 *[type] is event work type
 * [header] is header for some whole day event work type
 */
@Parcelize
data class CalendarDateDayEventUi(
    val type: CalendarDateDayEventTypeUi,
    val header: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?
) : Parcelable
