package ru.obnera.models.model

/**
 * Этап бронирования.
 */
enum class ReservationStage {
    VIEW,
    RESERVATION
}

/**
 * Этап оформления брони или просмотра.
 */
fun getStage(isReservationStage: Boolean): ReservationStage =
    if (isReservationStage) ReservationStage.RESERVATION else ReservationStage.VIEW
