package app.flow.collect

/** Приёмник состояний экрана, которые собирает [UiStateCollector]. */
fun interface UiStateSink {

    /** Принять очередное состояние [state]. */
    fun accept(state: Any?)
}
