/*
 * Converts the generated calendar models into the parcelable UI models. CalendarDate.toUiModel is
 * the entry point: it turns Date fields into Joda LocalDate and LocalDateTime values, maps the day
 * event and maps every schedule. Each schedule maps its shift type once and passes it to each of
 * its intervals, so every resulting item carries its shift type. The enum mappers pair constants
 * one to one by name, with no else branch, so each new generated constant needs its own branch
 * here.
 */
@file:JvmName("MappersKt")

package ru.gardetra.sbis.booking_journal_data_common.data.calendardate

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.electronic.queue.mobile.generated.CalendarDate
import ru.gardetra.electronic.queue.mobile.generated.CalendarDateDayEvent
import ru.gardetra.electronic.queue.mobile.generated.CalendarDateDayEventType
import ru.gardetra.electronic.queue.mobile.generated.CalendarDateSaleInfo
import ru.gardetra.electronic.queue.mobile.generated.CalendarDateSchedule
import ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleInterval
import ru.gardetra.electronic.queue.mobile.generated.CalendarDateScheduleType as GeneratedCalendarDateScheduleType
import ru.gardetra.electronic.queue.mobile.generated.SaleState
import ru.gardetra.sbis.common.util.asArrayList

/**
 * Picks the item kind in priority order: an interval with sale info always becomes a Sale, even if
 * its type would count as a break. Otherwise a break-type interval becomes a Break, and only that
 * case needs eventUuid to be non-null. Everything else becomes Empty.
 */
private fun CalendarDateScheduleInterval.mapToUi(scheduleType: CalendarDateScheduleType): BookingScheduleItem {
    // Joda's fromDateFields reads the Date's year, month, day and time fields in the default time
    // zone, so no zone conversion happens here.
    val start = LocalDateTime.fromDateFields(this.start)
    val end = LocalDateTime.fromDateFields(this.end)
    val saleInfo = this.saleInfo
    return when {
        // isBlacklisted falls back to false when addSaleInfo is absent.
        saleInfo != null -> BookingScheduleItem.Sale(
            id = this.id,
            startTime = start,
            endTime = end,
            scheduleType = scheduleType,
            saleInfo = saleInfo.toUiModel(),
            companyQueues = this.companyQueues,
            isBlacklisted = this.addSaleInfo?.isCustomerBlacklisted ?: false
        )
        type.toUiModel().isBreakEventType() -> BookingScheduleItem.Break(
            startTime = start,
            endTime = end,
            scheduleType = scheduleType,
            type = type.toUiModel(),
            eventUuid = this.eventUuid!!,
            isPeriodic = this.isPeriodicEvent
        )
        else -> BookingScheduleItem.Empty(
            id = this.id,
            startTime = start,
            endTime = end,
            timeString = this.title,
            scheduleType = scheduleType,
            queueIds = this.queueIds.mapTo(ArrayList()) { it.toInt() },
            companyQueues = this.companyQueues
        )
    }
}

/**
 * Schedules keep the server order; CalendarDateUi.busyLevel later finds each shift by type, not by
 * position.
 */
fun CalendarDate.toUiModel() = CalendarDateUi(
    date = LocalDate.fromDateFields(this.date),
    startTime = LocalDateTime.fromDateFields(this.startTime),
    endTime = LocalDateTime.fromDateFields(this.endTime),
    dayEvent = this.dayEvent.toUiModel(),
    active = this.active,
    isHoliday = this.isHoliday,
    scheduleList = this.scheduleList.map { it.toUiModel() }.asArrayList()
)

/**
 * Inside with, this is the mapped UI type, so the schedule's own fields are reached through
 * this@toUiModel, while intervals still resolves to the schedule's list.
 */
fun CalendarDateSchedule.toUiModel() = with(type.toUiModel()) {
    CalendarDateScheduleUi(
        active = this@toUiModel.active,
        type = this,
        intervals = intervals.map { it.mapToUi(this) }
    )
}

fun GeneratedCalendarDateScheduleType.toUiModel() = when (this) {
    GeneratedCalendarDateScheduleType.NIGHT -> CalendarDateScheduleType.NIGHT
    GeneratedCalendarDateScheduleType.MORNING -> CalendarDateScheduleType.MORNING
    GeneratedCalendarDateScheduleType.DAY -> CalendarDateScheduleType.DAY
    GeneratedCalendarDateScheduleType.EVENING -> CalendarDateScheduleType.EVENING
}

fun CalendarDateSaleInfo.toUiModel() = CalendarDateSaleInfoUi(
    saleUuid = this.saleUuid,
    saleId = this.saleId,
    totalPrice = this.totalPrice,
    saleName = this.saleName,
    comment = this.comment,
    customerName = this.customerName,
    saleState = this.saleState.toUiModel(),
    stateIcon = this.stateIcon,
    stateColor = this.stateColor
)

fun CalendarDateDayEventType.toUiModel() = when (this) {
    CalendarDateDayEventType.WORK_DAY -> CalendarDateDayEventTypeUi.WORK_DAY
    CalendarDateDayEventType.DAY_OFF -> CalendarDateDayEventTypeUi.DAY_OFF
    CalendarDateDayEventType.SICK_LEAVE -> CalendarDateDayEventTypeUi.SICK_LEAVE
    CalendarDateDayEventType.VACATION -> CalendarDateDayEventTypeUi.VACATION
    CalendarDateDayEventType.BUSINESS_TRIP -> CalendarDateDayEventTypeUi.BUSINESS_TRIP
    CalendarDateDayEventType.TIME_OFF -> CalendarDateDayEventTypeUi.TIME_OFF
    CalendarDateDayEventType.LUNCH -> CalendarDateDayEventTypeUi.LUNCH
}

/**
 * Missing start or end dates stay null rather than getting a default date.
 */
fun CalendarDateDayEvent.toUiModel() = CalendarDateDayEventUi(
    type = this.type.toUiModel(),
    header = this.header,
    startDate = this.startDate?.let { LocalDate.fromDateFields(it) },
    endDate = this.endDate?.let { LocalDate.fromDateFields(it) },
)

fun SaleState.toUiModel() = when (this) {
    SaleState.NOT_CONFIRMED -> SaleStateUi.NOT_CONFIRMED
    SaleState.CONFIRMED -> SaleStateUi.CONFIRMED
    SaleState.OPENED -> SaleStateUi.OPENED
    SaleState.NOT_COME -> SaleStateUi.NOT_COME
    SaleState.COMPLETED -> SaleStateUi.COMPLETED
    SaleState.CANCELED -> SaleStateUi.CANCELED
    SaleState.COMPLETED_WITHOUT_PAYMENT -> SaleStateUi.COMPLETED_WITHOUT_PAYMENT
}
