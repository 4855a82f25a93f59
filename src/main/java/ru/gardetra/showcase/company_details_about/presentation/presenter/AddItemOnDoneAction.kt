/*
 * A no-argument callback that acts on the outcome of an add request, using the presenter, click
 * model and cart id it was built with. Invoking it either shows an error through the presenter's
 * view or asks the presenter to open item details.
 */
package ru.gardetra.showcase.company_details_about.presentation.presenter

import java.util.UUID
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.FrameAddItemResult
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListClickModel
import ru.gardetra.sbis.menu_domain.R as MenuDomainR

/**
 * Handles a finished item adding: shows an error when some cart items are unavailable,
 * otherwise opens the item details if frame data was returned.
 */
internal class AddItemOnDoneAction(
    private val result: FrameAddItemResult,
    private val presenter: CompanyDetailsAboutPresenter,
    private val model: MenuListClickModel,
    private val cartId: UUID
) : () -> Unit {

    override fun invoke() {
        when {
            // Unavailable items take priority over frame data: when both are present, only the
            // error is shown and no navigation happens.
            result.unavailableCartItems.isNotEmpty() -> {
                presenter.view?.showError(presenter.resourceProvider.getString(
                    MenuDomainR.string.menu_domain_max_allowed_quantity_error
                ))
            }
            result.frameData != null -> {
                // If the click model lacks a catalog type or an order flow type, invoke returns
                // silently; a result with neither unavailable items nor frame data also does
                // nothing.
                val catalogType = model.catalogType ?: return
                val orderFlowType = model.orderFlowType ?: return
                presenter.toCatalogItemDetails(
                    model.positionId,
                    catalogType,
                    orderFlowType,
                    createOrderAvailable = true,
                    createFrameParams = result.frameData,
                    isFirstItemAdded = true,
                    cartId = this@AddItemOnDoneAction.cartId
                )
            }
        }
    }
}
