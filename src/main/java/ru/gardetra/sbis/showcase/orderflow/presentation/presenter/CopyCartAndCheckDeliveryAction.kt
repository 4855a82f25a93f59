/*
 * Runs after the order flow has started. It copies the cart from the previous company to the
 * refreshed cart params, then resubscribes to cart changes, refreshes booking date and time, and
 * rechecks the delivery price.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.evlaria.clients.common.generated.OrderFlowInitialData
import ru.obnera.models.model.DeliveryType
import ru.gardetra.sbis.common.rx.plusAssign

internal class CopyCartAndCheckDeliveryAction(
    private val presenter: OrderFlowPresenter,
    private val shouldUpdateDeliveryPrice: Boolean
) : (OrderFlowInitialData) -> Unit {
    override fun invoke(initialData: OrderFlowInitialData) {
        // Captured before updateCartParams, so the copy source is the company that owned the cart.
        // The !! below needs this to be non-null.
        presenter.oldCompanyUuid = presenter.cartParams.companyUuid
        presenter.updateCartParams()
        presenter.disposer += presenter.interactor.copyCartByCompany(presenter.oldCompanyUuid!!, presenter.cartParams)
            .subscribe({
                presenter.subscribeCartChanges()
                presenter.updateBookingDateTimeData()
                // For self-pickup, the pickup choice is re-emitted to the subject's subscribers.
                if (presenter.hostViewModel.deliveryType == DeliveryType.SELF_PICKED) {
                    presenter.hostViewModel.selfPickedChosenSubject.onNext(Unit)
                }
                // A failed copy is only logged, and none of these follow-up steps run.
                presenter.checkDeliveryPriceByNewCompany(shouldUpdateDeliveryPrice)
            }, ErrorLoggingAction)
    }
}
