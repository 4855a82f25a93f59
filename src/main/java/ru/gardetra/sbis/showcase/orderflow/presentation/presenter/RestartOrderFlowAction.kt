package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract

internal class RestartOrderFlowAction(
    private val presenter: OrderFlowPresenter,
    private val view: OrderFlowViewContract.View
) : () -> Unit {
    override fun invoke() {
        // The copy source is read after startOrderFlow but before updateCartParams, so the cart is
        // copied from the previous company to the host company's params; cart changes are
        // subscribed once the copy completes. Needs a non-null companyUuid.
        presenter.startOrderFlow(view, presenter.hostViewModel.company.uuid)
        presenter.oldCompanyUuid = presenter.cartParams.companyUuid
        presenter.updateCartParams()
        presenter.disposer += presenter.interactor.copyCartByCompany(presenter.oldCompanyUuid!!, presenter.cartParams)
            .subscribe {
                presenter.subscribeCartChanges()
            }
    }
}
