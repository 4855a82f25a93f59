package ru.gardetra.showcase.tablebooking.di

import ru.obnera.domain.hall_booking.HallBookingCommandProvider

/**
 * Команды доменного слоя, которые нужны модулю бронирования столика.
 */
data class DomainCommandProvider(
    val hallBookingCommandProvider: HallBookingCommandProvider
)
