/*
 * Maps each app-level consumer tracking event type onto the generated enum constant of the same
 * name; the when has no else branch, so it must cover every constant.
 */
@file:JvmName("ConsumerTrackingEventTypeKt")

package ru.obnera.domain.consumer_tracking.model

import ru.evlaria.clients.common.generated.ConsumerTrackingEventType as EnumConsumerTrackingEventType

/**
 * Соответствие модели приложения типу трекинга
 */
internal fun ConsumerTrackingEventType.map() = when (this) {
    ConsumerTrackingEventType.APPLICATION_STARTED -> EnumConsumerTrackingEventType.APPLICATION_STARTED
    ConsumerTrackingEventType.USER_AUTHORIZED -> EnumConsumerTrackingEventType.USER_AUTHORIZED
    ConsumerTrackingEventType.ORDER_FINISHED -> EnumConsumerTrackingEventType.ORDER_FINISHED
}
