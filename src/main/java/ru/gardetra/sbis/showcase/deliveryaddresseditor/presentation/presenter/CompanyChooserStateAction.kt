/*
 * Handles company chooser state updates and ignores anything but Selected. It reconciles the
 * model's delivery type with the types the state offers and shows those types in the view. It then
 * notifies the presenter of city, company and sale point changes, in that order.
 */
package ru.gardetra.sbis.showcase.deliveryaddresseditor.presentation.presenter

import ru.obnera.models.model.DeliveryType
import ru.gardetra.sbis.showcase.deliveryaddresseditor.contract.internal.DeliveryAddressEditorViewContract
import ru.gardetra.showcase.delivery_regions.api.CompanyChooserState
import ru.gardetra.showcase.delivery_regions.api.DeliveryHostViewModel

internal class CompanyChooserStateAction(
    private val model: DeliveryHostViewModel,
    private val presenter: DeliveryAddressEditorPresenter,
) : (CompanyChooserState) -> Unit {

    override fun invoke(chooserState: CompanyChooserState) {
        if (chooserState !is CompanyChooserState.Selected) return
        val delTypesList: List<DeliveryType> = chooserState.deliveryTypesByCompany.values.flatten()
        // Keeps the current type if offered, otherwise takes the first. For example, offered [A,
        // B] with current C gives A, while an empty list gives null and leaves model.deliveryType
        // as it was.
        val selectedType = if (delTypesList.contains(model.deliveryType)) {
            model.deliveryType
        } else {
            delTypesList.firstOrNull()
        }
        selectedType?.let {
            model.deliveryType = it
        }
        (presenter.mView as? DeliveryAddressEditorViewContract.View)?.initDeliveryTypes(
            delTypesList,
            selectedType
        )

        presenter.handleCityChanged(chooserState)
        // The lookup uses the possibly updated model.deliveryType; if no company is found,
        // ChainCompanyRouterAction runs unthrottled instead.
        chooserState.getSelectedCompany(model.deliveryType)?.let {
            presenter.handleCompanyChanged(it)
        } ?: presenter.routerProxy.executeWithoutThrottle(
            ChainCompanyRouterAction(chooserState, presenter)
        )
        presenter.handleSalePointsChanged(chooserState.salePoints)
    }
}
