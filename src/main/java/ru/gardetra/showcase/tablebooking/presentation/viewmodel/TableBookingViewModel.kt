package ru.gardetra.showcase.tablebooking.presentation.viewmodel

import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import ru.obnera.domain.hall_booking.model.Hall

/**
 * Состояние экрана выбора столика: загруженные залы переживают пересоздание экрана.
 */
internal class TableBookingViewModel : ViewModel() {

    /** Залы; null - ещё не загружены. */
    var halls: List<Hall>? = null

    /** Депозит брони. */
    var deposit: BigDecimal = BigDecimal.ZERO

    /** Индекс выбранного зала, -1 - зал не выбран. */
    var selectedHallIndex: Int = -1
}
