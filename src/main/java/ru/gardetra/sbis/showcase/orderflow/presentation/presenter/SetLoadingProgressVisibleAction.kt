/*
 * Forwards a visibility flag to the view's loading indicator, so that view method can be passed as
 * a (Boolean) -> Unit callback.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract

internal class SetLoadingProgressVisibleAction(private val view: OrderFlowViewContract.View) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        view.setLoadingProgressVisible(visible)
    }
}
