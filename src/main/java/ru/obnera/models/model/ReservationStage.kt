package ru.obnera.models.model

/**
 * Этап бронирования.
 */
enum class ReservationStage {
    VIEW
}
