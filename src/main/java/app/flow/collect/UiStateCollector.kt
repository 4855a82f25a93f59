package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

/** Передаёт каждое значение потока в [uiStateSink]. */
internal class UiStateCollector(private val uiStateSink: UiStateSink) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        uiStateSink.accept(value)
    }
}
