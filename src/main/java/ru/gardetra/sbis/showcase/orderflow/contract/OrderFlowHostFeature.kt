/*
 * Turns order-flow start parameters into the order-flow host fragment, serving as both the
 * host-fragment provider and the screen provider. getOrderFlow filters and converts the raw start
 * params, map copies them into OrderFlowParams, and getOrderFlowHostFragment builds the fragment
 * from them.
 */
package ru.gardetra.sbis.showcase.orderflow.contract

import androidx.fragment.app.Fragment

import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.getCatalogType
import ru.obnera.models.model.getFlowType
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.OrderFlowScreenProvider
import ru.gardetra.sbis.common_catalog_items_decl.screen_feature.OrderFlowStartParams
import ru.gardetra.sbis.showcase.orderflow.presentation.view.OrderFlowFragment

internal class OrderFlowHostFeature : OrderFlowHostFragmentProvider,
    OrderFlowScreenProvider {

    /**
     * Fixed tag string exposed for the host fragment.
     */
    override val fragmentTag = "OrderFlowFragment"

    override fun getOrderFlow(params: OrderFlowStartParams): Fragment? {
        // orderFlowType is an integer code compared with ORDER_FROM_TABLE.ordinal. A code equal to
        // that ordinal, or a null type or catalog, falls through to null, so table orders get no
        // fragment here.
        if(params.orderFlowType != null && (params.orderFlowType != OrderFlowType.ORDER_FROM_TABLE.ordinal) &&
            params.catalogType != null) {
            // The let blocks rebind the checked nullable properties to non-null locals.
            // getFlowType and getCatalogType then convert the codes to enums before mapping.
            params.orderFlowType?.let { orderFlowType ->
                params.catalogType?.let { catalogType ->
                    return getOrderFlowHostFragment(
                        params.map(orderFlowType.getFlowType(), catalogType.getCatalogType())
                    )
                }
            }
        }
        return null
    }

    override fun getOrderFlowHostFragment(params: OrderFlowParams): Fragment {
        return OrderFlowFragment.newInstance(params)
    }
}

/**
 * Arguments are positional, so their order must follow the OrderFlowParams constructor. The two
 * enum values replace the raw codes carried by the start params.
 */
internal fun OrderFlowStartParams.map(orderFlowType: OrderFlowType, catalogType: CatalogType) = OrderFlowParams(
    companyUuid, orderFlowType, catalogType, queueId, isCartAlreadyHaveItems, clientId, salePointId
)
