package ru.obnera.domain.consumer_tracking.model

/**
 * Тип события трекинга пользователя.
 */
enum class ConsumerTrackingEventType {
    APPLICATION_STARTED,
    USER_AUTHORIZED,
    ORDER_FINISHED
}
