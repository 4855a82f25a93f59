package ru.obnera.models.model.cancel_purchase

/**
 * Статус отмены покупки.
 */
enum class CancellationStatus {
    REQUESTED,
    SUCCESS,
    FAIL
}
