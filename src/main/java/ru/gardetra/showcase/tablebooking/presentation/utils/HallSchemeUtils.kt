package ru.gardetra.showcase.tablebooking.presentation.utils

import ru.obnera.domain.hall_booking.model.Hall
import ru.obnera.domain.hall_booking.model.HallSchemeTable
import ru.obnera.domain.hall_booking.model.TableStatus
import ru.obnera.domain.hall_booking.model.isDefault
import ru.obnera.models.model.table_reserving.SabyClientsHallItem
import ru.gardetra.sbis.hallscheme.v2.business.model.HallSchemeModelDto
import ru.gardetra.sbis.hallscheme.v2.business.model.hallschemeitem.HallSchemeItem

/** Стол занят сейчас, но его можно забронировать. */
fun TableStatus.isOccupiedForBooking(): Boolean = this == TableStatus.OCCUPIED_FOR_BOOKING

/** Данные схемы зала для показа. */
fun Hall.toHallSchemeModelDto(): HallSchemeModelDto =
    HallSchemeModelDto(left, top, right, bottom, hallSchemeTables.map { it.toHallSchemeItem() })

/**
 * Стол схемы: свободный или занятый сейчас можно забронировать, стол без статуса считается занятым.
 */
fun HallSchemeTable.toHallSchemeItem(): HallSchemeItem {
    val status = tableInfo?.tableStatus
    val isBookingLocked = status == TableStatus.BOOKING_LOCKED
    val isAvailable = status?.isDefault() == true || status?.isOccupiedForBooking() == true
    return HallSchemeItem(uuid, cloudId, name.orEmpty(), null, !isAvailable && !isBookingLocked, isBookingLocked)
}

/** Выбранный стол для оформления брони. */
fun HallSchemeItem.toSabyClientsHallItem(): SabyClientsHallItem =
    SabyClientsHallItem(uuid, cloudId, name, place, busy, isBookingLocked)
