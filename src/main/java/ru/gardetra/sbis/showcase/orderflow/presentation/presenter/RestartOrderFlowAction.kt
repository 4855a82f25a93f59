package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.showcase.orderflow.contract.internal.common.OrderFlowViewContract

internal class RestartOrderFlowAction(
    private val presenter: OrderFlowPresenter,
    private val view: OrderFlowViewContract.View
) : () -> Unit {
    override fun invoke() {
        // The copy source is read after startOrderFlow but before updateCartParams. Cart params
        // are updated only once the copy completes, and cart changes are then subscribed. Needs a
        // non-null companyUuid.
        presenter.startOrderFlow(view, presenter.hostViewModel.company.uuid)
        presenter.oldCompanyUuid = presenter.cartParams.companyUuid
        presenter.disposer += presenter.interactor.copyCartByCompany(presenter.oldCompanyUuid!!, presenter.cartParams)
            .subscribe {
                presenter.updateCartParams()
                presenter.subscribeCartChanges()
            }
    }
}
