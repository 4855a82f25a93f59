/*
 * Saves a finished cart check result on the presenter and stops the proceed button's progress
 * indicator.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartCheckResult

internal class SaveCartCheckResultAction(
    private val presenter: OrderFlowPresenter,
    private val result: CartCheckResult
) : () -> Unit {
    override fun invoke() {
        // The catalog-update request comes straight from the result's needUpdate flag.
        presenter.requestUpdateCatalog = result.needUpdate
        presenter.checkCartResult = result
        presenter.setProceedButtonProgressBarVisible(false)
    }
}
