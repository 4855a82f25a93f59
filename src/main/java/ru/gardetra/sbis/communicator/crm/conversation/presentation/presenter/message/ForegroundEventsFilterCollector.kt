package ru.gardetra.sbis.communicator.crm.conversation.presentation.presenter.message

import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector], используемый для фильтрации входящего потока изменения состояния приложения.
 *
 * @param downstream нижестоящий [FlowCollector].
 * */
class ForegroundEventsFilterCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

    /**
     * Only true values reach downstream; false is dropped. At runtime T must be Boolean, otherwise
     * the cast throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
