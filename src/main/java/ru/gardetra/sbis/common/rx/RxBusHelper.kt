package ru.gardetra.sbis.common.rx

import ru.gardetra.sbis.event_bus.EventBus

/**
 * Передаёт событие [event], отправленное через [RxBus], подписчикам [EventBus].
 */
fun postEventOnEventBus(event: Any) = EventBus.post(event)
