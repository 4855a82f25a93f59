// Stand-in for the native core's table reserving manager (TableReservingManager) and the cloud's halls and table
// bookings behind it, which can't be had here: each company's halls with their tables, its booking deposit and the
// bookings of its tables are kept in memory ([TableBookings]), put there by a test's own call or by the app's booking
// order (CurrentOrder). The scheme of a time shows each table busy that a booking holds at that time (a booking
// holds its table for [TableBookings.DURATION_MS]) and locks one with fewer places than the guests; a sale's
// reservation is valid while no booking made before it holds its table at an overlapping time.
package ru.evlaria.clients.common.generated

import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The cloud's halls and table bookings of each company. */
object TableBookings {

    /** A table of hall [hallId] booked by sale [saleKey] from [start] for [guests] guests. */
    data class Booking(
        val saleKey: UUID,
        val companyUuid: UUID,
        val hallId: Int?,
        val tableId: Int,
        val start: Date,
        val guests: Int
    )

    /** How long a booking holds its table: two hours. */
    const val DURATION_MS = 2 * 60 * 60 * 1000L

    /** The halls (with their tables) of each company. */
    val halls: MutableMap<UUID, List<Hall>> = ConcurrentHashMap()

    /** The booking deposit of each company that asks one. */
    val deposits: MutableMap<UUID, BigDecimal> = ConcurrentHashMap()

    /** The bookings of the companies' tables, in the order they were made. */
    val bookings: MutableList<Booking> = CopyOnWriteArrayList()

    /** Whether [booking] holds table [tableId] of [companyUuid] at some time of the [start]'s booking time. */
    fun holds(booking: Booking, companyUuid: UUID, tableId: Int, start: Date): Boolean =
        booking.companyUuid == companyUuid && booking.tableId == tableId &&
            booking.start.time < start.time + DURATION_MS && start.time < booking.start.time + DURATION_MS

    fun reset() {
        halls.clear()
        deposits.clear()
        bookings.clear()
    }
}

@Implements(TableReservingManager::class)
class ShadowTableReservingManager {

    companion object {
        private val manager: TableReservingManager by lazy { TableReservingManager.CppProxy(1) }

        @JvmStatic
        @Implementation
        fun instance(): TableReservingManager = manager
    }
}

@Implements(TableReservingManager.CppProxy::class)
class ShadowTableReservingManagerProxy {

    /** The reservation of sale [saleKey] holds while no booking made before it takes its table at that time. */
    @Implementation
    protected fun native_validateReservation(_nativeRef: Long, companyUuid: UUID, saleKey: UUID): Boolean {
        val bookings = TableBookings.bookings.toList()
        val index = bookings.indexOfFirst { it.saleKey == saleKey && it.companyUuid == companyUuid }
        if (index < 0) return false
        val booking = bookings[index]
        return bookings.take(index).none { TableBookings.holds(it, companyUuid, booking.tableId, booking.start) }
    }

    /** The company's halls at the filter's time: a table that a booking holds then is busy, one too small is locked. */
    @Implementation
    protected fun native_getScheme(_nativeRef: Long, filter: TableReservingSchemeFilter): TableReservingScheme {
        val halls = TableBookings.halls[filter.companyUuid].orEmpty().map { hall ->
            hall.copy(items = hall.items.mapTo(ArrayList()) { item ->
                val places = item.place ?: return@mapTo item
                item.copy(
                    busy = TableBookings.bookings.any { TableBookings.holds(it, filter.companyUuid, item.cloudId, filter.reservingDatetime) },
                    isBookingLocked = places < filter.guestsCount
                )
            })
        }
        return TableReservingScheme(ArrayList(halls), TableBookings.deposits[filter.companyUuid], filter.intervalType)
    }
}
