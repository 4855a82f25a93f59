/*
 * Router command for a selected company chooser state: it routes to the desired company's sale
 * point UUID and then asks the attached view to go back with the changed sale point.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorRouter
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.showcase.delivery_regions.api.CompanyChooserState

internal class ChainCompanyRouterAction(
    private val state: CompanyChooserState,
    private val presenter: DeliveryAddressEditorPresenter
) : (DeliveryAddressEditorRouter) -> Unit {

    override fun invoke(router: DeliveryAddressEditorRouter) {
        ((state as CompanyChooserState.Selected).desiredCompany)?.let {
            // Without a uuidSpp, neither routing nor the back request happens.
            val spp = it.uuidSpp ?: return@let
            router.chooseChainCompany(spp)
            (presenter.mView as? DeliveryAddressEditorViewContract.View)?.requestBackWithChangedSalePoint()
        }
    }
}
