/*
 * Error handler for a state flow, in the shape of a catch block. It shows the throwable's
 * localized message as an informer when there is one and reports the error with the given source.
 */
package ru.obnera.chips_menu.chips_menu.store

import kotlinx.coroutines.flow.FlowCollector
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.gardetra.sbis.yandex_app_metrica.UserMessage

private class ErrorFlowCollector(
    private val impl: ChipsMenuStoreFactory.ExecutorImpl,
    private val source: String
) : suspend (FlowCollector<ChipsMenuStore.State>, Throwable) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<ChipsMenuStore.State>, throwable: Throwable) {
        // A null message becomes empty, which skips the informer but still reaches the report.
        val localizedMessage = throwable.localizedMessage ?: ""
        if (localizedMessage.isNotEmpty()) impl.publish(ChipsMenuStore.Label.ShowInformer(localizedMessage))
        impl.reportError(
            ru.gardetra.sbis.yandex_app_metrica.Error.ExceptionType(throwable),
            source,
            UserMessage.Text(localizedMessage)
        )
    }
}
