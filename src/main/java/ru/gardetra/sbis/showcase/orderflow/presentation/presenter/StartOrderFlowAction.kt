/*
 * Starts the order flow for the host company. On success it hands off to
 * CopyCartAndCheckDeliveryAction with the same delivery-price flag, and failures are only logged.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.common.rx.plusAssign

internal class StartOrderFlowAction(
    private val presenter: OrderFlowPresenter,
    private val shouldUpdateDeliveryPrice: Boolean
) : () -> Unit {
    override fun invoke() {
        presenter.disposer += presenter.interactor.startOrderFlow(presenter.hostViewModel.company.uuid)
            .subscribe(
                CopyCartAndCheckDeliveryAction(presenter, shouldUpdateDeliveryPrice),
                ErrorLoggingAction
            )
    }
}
