package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Flow], используемый для фильтрации входящего потока изменения состояния приложения.
 *
 * @param upstream исходный поток.
 * */
class ForegroundEventsFilterFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {

    /**
     * Each collect starts its own upstream collection with a fresh filtering collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForegroundEventsFilterCollector(collector))
    }
}
