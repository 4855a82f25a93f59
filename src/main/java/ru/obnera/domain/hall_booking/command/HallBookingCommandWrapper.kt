package ru.obnera.domain.hall_booking.command

import io.reactivex.Single
import java.util.UUID
import ru.obnera.domain.hall_booking.model.HallScheme

/**
 * Обёртка команд бронирования столов в залах.
 */
interface HallBookingCommandWrapper {

    /** Действительна ли бронь [saleKey] в компании [companyUuid]. */
    fun validateReservation(companyUuid: UUID, saleKey: UUID): Single<Boolean>

    /** Залы со столами и депозит брони по [filter]. */
    fun getHallScheme(filter: HallListFilter): Single<HallScheme>
}
