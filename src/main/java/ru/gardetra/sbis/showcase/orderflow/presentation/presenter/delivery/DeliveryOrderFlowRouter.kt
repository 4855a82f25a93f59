/*
 * Navigation contract for the delivery flow: it opens the sale point selection panel or the
 * address editor for a company.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter.delivery

import ru.obnera.declaration.feature.sale_point_selection.ui.SalePointSelectionParams
import ru.obnera.models.model.Company
import ru.obnera.models.model.DeliveryAddress

interface DeliveryOrderFlowRouter {
    fun showSalePointsPanel(params: SalePointSelectionParams)
    /**
     * The address is nullable, so the editor can open without an existing address.
     */
    fun toAddressEditor(
        company: Company,
        deliveryAddress: DeliveryAddress?,
        salePoints: List<Company>
    )
}
