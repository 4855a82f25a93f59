package ru.gardetra.sbis.mvi_extension

import com.arkivanov.mvikotlin.core.store.Executor

/**
 * Простой синхронный исполнитель: интенты и действия обрабатываются сразу в потоке вызова.
 */
abstract class SimpleExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> :
    Executor<Intent, Action, State, Message, Label> {

    private var callbacks: Executor.Callbacks<State, Message, Action, Label>? = null

    override fun init(callbacks: Executor.Callbacks<State, Message, Action, Label>) {
        this.callbacks = callbacks
    }

    final override fun executeIntent(intent: Intent) {
        executeIntent(intent, ::requireState)
    }

    final override fun executeAction(action: Action) {
        executeAction(action, ::requireState)
    }

    /** Обработать [intent]; [getState] возвращает текущее состояние. */
    open fun executeIntent(intent: Intent, getState: () -> State) {}

    /** Обработать [action]; [getState] возвращает текущее состояние. */
    open fun executeAction(action: Action, getState: () -> State) {}

    /** Отправить сообщение редьюсеру. */
    protected fun dispatch(message: Message) {
        callbacks?.onMessage(message)
    }

    /** Опубликовать лейбл. */
    protected fun publish(label: Label) {
        callbacks?.onLabel(label)
    }

    override fun dispose() {
        callbacks = null
    }

    private fun requireState(): State = requireNotNull(callbacks).state
}
