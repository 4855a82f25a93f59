package ru.obnera.domain.hall_booking

import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapper
import ru.obnera.domain.hall_booking.command.HallListFilter
import ru.gardetra.sbis.viper.crud.FilterCommandWrapperProvider

/**
 * Провайдер команд бронирования столов в залах.
 */
interface HallBookingCommandProvider : FilterCommandWrapperProvider<HallBookingCommandWrapper, HallListFilter>
