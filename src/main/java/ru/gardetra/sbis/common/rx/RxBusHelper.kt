package ru.gardetra.sbis.common.rx

/**
 * Передаёт событие [event], отправленное через [RxBus], в шину событий. RxBus отправляет события в поток
 * [ru.gardetra.sbis.event_bus.EventBus.bus], так что событие уже в шине и повторно не отправляется.
 */
@Suppress("UNUSED_PARAMETER")
fun postEventOnEventBus(event: Any) = Unit
