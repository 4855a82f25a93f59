package ru.gardetra.sbis.design.message_view.listener

import kotlin.reflect.KClass
import ru.gardetra.sbis.design.message_view.listener.events.MessageViewEvent

/**
 * Обработчики событий [ru.gardetra.sbis.design.message_view.ui.MessageView] по классу события:
 * `config[Event::class] = { event -> }`. На событие без обработчика ничего не происходит.
 */
class MessageViewListenerConfig {

    private val handlers = HashMap<KClass<out MessageViewEvent>, (MessageViewEvent) -> Unit>()

    /** Назначить [handler] событиям класса [event] (заменяет прежний). */
    operator fun <E : MessageViewEvent> set(event: KClass<E>, handler: (E) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        handlers[event] = handler as (MessageViewEvent) -> Unit
    }

    /** Передать [event] его обработчику. */
    fun send(event: MessageViewEvent) {
        handlers[event::class]?.invoke(event)
    }

    /** Снять все обработчики. */
    fun clear() {
        handlers.clear()
    }
}
