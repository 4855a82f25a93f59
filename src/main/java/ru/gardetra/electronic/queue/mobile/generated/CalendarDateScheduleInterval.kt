/*
 * Carries a schedule interval, its day-event type, optional event and sale references, and the
 * queue ids it covers, both as a flat list and grouped under Long keys.
 */
package ru.gardetra.electronic.queue.mobile.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.UUID

/**
 * Every property has a default, so a no-argument constructor exists; start and end both default to
 * the time the object is created.
 */
@Keep
data class CalendarDateScheduleInterval(

    var start: Date = Date(),
    var end: Date = Date(),
    var id: String = "",
    var title: String = "",
    var type: CalendarDateDayEventType = CalendarDateDayEventType.WORK_DAY,
    var eventUuid: UUID? = null,
    var isPeriodicEvent: Boolean = false,
    var queueIds: ArrayList<Long>  = ArrayList(),
    var companyQueues: HashMap<Long, ArrayList<Long>> = HashMap(),
    var saleUuid: UUID? = null,
    var saleId: Long? = null,
    var duration: Int? = null,
    var saleInfo: CalendarDateSaleInfo? = null,
    var addSaleInfo: CalendarDateAddSaleInfo? = null
)
