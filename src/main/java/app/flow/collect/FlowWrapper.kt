package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

/** Приёмник состояний загрузки, который передаёт каждое в [producer]. */
internal class FlowWrapper(private val producer: DataProducer) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        producer(value)
    }
}
