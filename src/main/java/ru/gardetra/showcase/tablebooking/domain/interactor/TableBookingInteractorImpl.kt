/*
 * Loads the hall scheme for a filter by passing it straight to the hall-booking command wrapper
 * and returning its Single unchanged, so errors and threading come from that wrapper.
 */
package ru.gardetra.showcase.tablebooking.domain.interactor

import io.reactivex.Single
import ru.obnera.domain.hall_booking.command.HallBookingCommandWrapper
import ru.obnera.domain.hall_booking.command.HallListFilter
import ru.obnera.domain.hall_booking.model.HallScheme
import ru.gardetra.showcase.tablebooking.contract.internal.TableBookingInteractor

/**
 * Интерактор экрана выбора столика на командах бронирования залов.
 */
internal class TableBookingInteractorImpl(
    private val wrapper: HallBookingCommandWrapper
) : TableBookingInteractor {

    override fun loadHallScheme(filter: HallListFilter): Single<HallScheme> = wrapper.getHallScheme(filter)
}
