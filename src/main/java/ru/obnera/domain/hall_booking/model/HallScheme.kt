package ru.obnera.domain.hall_booking.model

import java.math.BigDecimal

/**
 * Залы [halls] со столами для брони и депозит брони [deposit].
 */
data class HallScheme(
    val halls: List<Hall>,
    val deposit: BigDecimal
)
