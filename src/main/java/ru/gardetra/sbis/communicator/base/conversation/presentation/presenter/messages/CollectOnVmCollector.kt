package ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Передаёт значения [LiveData] в [FlowCollector] через её представление в виде потока.
 */
internal class CollectOnVmCollector<T>(
    private val liveData: LiveData<T>,
    private val collector: FlowCollector<T>
) {
    suspend operator fun invoke() {
        // Never returns on its own: the LiveData flow does not complete, so only cancelling the
        // coroutine ends collection.
        liveData.asFlow().collect(collector)
    }
}
