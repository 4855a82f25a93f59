/*
 * Shows a message as a failure-type global informer, usable as any (String) -> Unit error
 * callback.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.OrderFlowPlugin
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

internal object BookingErrorInformer : (String) -> Unit {
    override fun invoke(message: String) {
        // The informer interface is fetched anew through get() on every call.
        OrderFlowPlugin.globalInformerInterface.get().showGlobalInformer(InformerData(InformerType.FAILURE, message))
    }
}
