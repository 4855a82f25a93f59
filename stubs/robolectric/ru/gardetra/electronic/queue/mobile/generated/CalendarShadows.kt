// Stand-in for the native core's calendar collection (CalendarCollectionProvider) behind the specialist time screen,
// and the cloud's schedules and appointments behind it, which can't be had here: each queue's (master's) working hours
// and the appointments booked with it are kept in memory ([QueueCalendars]), put there by a test's own call or by the
// app's salon order (CurrentOrder). The calendar gives the days from its anchor to the schedules' horizon;
// with only free time asked, each day holds the slots of the filter's queues (the queue asked, else every queue of the
// client and sale point that serves the filter's services) that are in the future and that no appointment takes, a
// slot lasting the services' time (else the queue's quantum) and the slots following one another by the quantum.
package ru.gardetra.electronic.queue.mobile.generated

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType

/** The cloud's schedules of the queues and the appointments booked with them. */
object QueueCalendars {

    /** An appointment of sale [saleKey] with queue [queueId] from [start] to [end]. */
    data class Appointment(val saleKey: UUID, val queueId: Long, val start: Date, val end: Date)

    /** How many days ahead the schedules are known. */
    const val HORIZON_DAYS = 14

    /** The working hours of each queue, every day (10..20: from 10:00 to 20:00). */
    val hours: MutableMap<Long, IntRange> = ConcurrentHashMap()

    /** The appointments booked with the queues, in the order they were made. */
    val appointments: MutableList<Appointment> = CopyOnWriteArrayList()

    fun worksToday(queueId: Long): Boolean = hours[queueId] != null

    /** The id of the slot from [start] to [end], as the calendar gives it and an order names it. */
    fun slotId(start: Date, end: Date) = "${start.time}-${end.time}"

    /** The start and end of the slot [id]. */
    fun slot(id: String): Pair<Date, Date>? =
        id.split('-').mapNotNull { it.toLongOrNull() }.takeIf { it.size == 2 }?.let { Date(it[0]) to Date(it[1]) }

    /** Whether queue [queueId] is free from [start] to [end]: no appointment takes any of that time. */
    fun isFree(queueId: Long, start: Date, end: Date): Boolean =
        appointments.none { it.queueId == queueId && it.start.before(end) && start.before(it.end) }

    fun reset() {
        hours.clear()
        appointments.clear()
    }
}

@Implements(CalendarCollectionProvider::class)
class ShadowCalendarCollectionProvider {

    companion object {
        private val provider: CalendarCollectionProvider by lazy { CalendarCollectionProvider.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): CalendarCollectionProvider = provider
    }
}

@Implements(CalendarCollectionProvider.CppProxy::class)
class ShadowCalendarCollectionProviderProxy {

    /** The days from the anchor's to the horizon, with the free slots of the filter's queues when only free time is asked. */
    @Implementation
    protected fun native_get(_nativeRef: Long, f: CalendarFilter, p: Pagination<CalendarAnchor>): Collection<CalendarDate> =
        CloudList(p.pageSize, StubType.NO_DATA_STUB) {
            val queues = QueueCloud.queues.filter { q ->
                (f.queueId == null || q.id == f.queueId) && (f.clientId <= 0 || q.clientId == f.clientId) &&
                    (f.pointId <= 0 || q.pointId == f.pointId) && QueueCloud.serves(q, f.nomenclatureIds) &&
                    QueueCalendars.hours[q.id] != null
            }
            val first = dayStart(p.anchor?.date ?: Date()).coerceAtLeast(dayStart(Date()))
            val last = dayStart(Date()).apply { add(Calendar.DAY_OF_MONTH, QueueCalendars.HORIZON_DAYS) }
            generateSequence(first) { (it.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) } }
                .takeWhile { it.before(last) }
                .map { day -> day(day, queues, f) }
                .toList()
        }

    private fun dayStart(date: Date): Calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }

    private fun Calendar.at(hour: Int): Date = (clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, hour) }.time

    private fun day(day: Calendar, queues: List<Queue>, f: CalendarFilter): CalendarDate {
        val from = queues.minOfOrNull { QueueCalendars.hours[it.id]!!.first } ?: 0
        val to = queues.maxOfOrNull { QueueCalendars.hours[it.id]!!.last } ?: 0
        val slots = if (f.onlyFreeQuantum) freeSlots(day, queues, f) else emptyList()
        val schedules = slots.groupBy { slot ->
            val hour = Calendar.getInstance().apply { time = slot.start }.get(Calendar.HOUR_OF_DAY)
            when {
                hour < 12 -> CalendarDateScheduleType.MORNING
                hour < 18 -> CalendarDateScheduleType.DAY
                else -> CalendarDateScheduleType.EVENING
            }
        }.map { (type, intervals) -> CalendarDateSchedule(true, type, ArrayList(intervals)) }
        return CalendarDate(
            id = day.timeInMillis / 86_400_000L, date = day.time, startTime = day.at(from), endTime = day.at(to),
            active = queues.isNotEmpty(), isHoliday = queues.isEmpty(), scheduleList = ArrayList(schedules)
        )
    }

    /** The slots of [day] in which some of [queues] is free, each with the queues free then. */
    private fun freeSlots(day: Calendar, queues: List<Queue>, f: CalendarFilter): List<CalendarDateScheduleInterval> {
        val now = Date()
        val time = SimpleDateFormat("HH:mm", Locale.getDefault())
        return queues.flatMap { queue ->
            val hours = QueueCalendars.hours[queue.id]!!
            val quantum = queue.quantumMinutes.takeIf { it > 0 } ?: 30L
            val length = f.nomenclatureTimeLength?.toLong()?.takeIf { it > 0 } ?: quantum
            val end = day.at(hours.last).time
            generateSequence(day.at(hours.first).time) { it + quantum * 60_000 }
                .takeWhile { it + length * 60_000 <= end }
                .map { Date(it) to Date(it + length * 60_000) }
                .filter { (start, stop) -> start.after(now) && QueueCalendars.isFree(queue.id, start, stop) }
                .map { slot -> slot to queue }
                .toList()
        }.groupBy({ it.first }, { it.second }).toSortedMap(compareBy { it.first }).map { (slot, free) ->
            CalendarDateScheduleInterval(
                start = slot.first, end = slot.second, id = QueueCalendars.slotId(slot.first, slot.second),
                title = time.format(slot.first), queueIds = free.mapTo(ArrayList()) { it.id },
                companyQueues = hashMapOf(f.clientId to free.mapTo(ArrayList()) { it.id })
            )
        }
    }
}
