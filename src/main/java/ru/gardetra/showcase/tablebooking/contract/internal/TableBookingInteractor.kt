package ru.gardetra.showcase.tablebooking.contract.internal

import io.reactivex.Single
import ru.obnera.domain.hall_booking.command.HallListFilter
import ru.obnera.domain.hall_booking.model.HallScheme

/**
 * Интерактор экрана выбора столика.
 */
interface TableBookingInteractor {

    /** Залы со столами и депозит брони по [filter]. */
    fun loadHallScheme(filter: HallListFilter): Single<HallScheme>
}
