/*
 * Publishes a label that opens the order flow for a chosen catalog type. OrderFlowParams combines
 * the executor's screen parameters (company, queue, client, sale point and metrics text) with the
 * state's reservation order flow.
 */
package ru.gardetra.showcase.beautymasterdetails.store

import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.isCartNotEmpty
import ru.gardetra.showcase.beautymasterdetails.contract.internal.host.BeautyMasterDetailsHostStore

internal class ReservationOrderFlowNavigator(
    private val executor: BeautyMasterDetailsHostStoreFactory.ExecutorImpl,
    private val state: BeautyMasterDetailsHostStore.State
) : Function1<CatalogType, Unit> {
    override fun invoke(type: CatalogType) {
        // isCartAlreadyHaveItems is computed from the cart in the state this navigator was built
        // with.
        val params = OrderFlowParams(
            companyUuid = executor.params.companyUuid,
            orderFlowType = state.reservationButtonOrderFlow,
            catalogType = type,
            queueId = executor.params.queueId,
            isCartAlreadyHaveItems = state.cart.isCartNotEmpty,
            clientId = executor.params.clientId,
            salePointId = executor.params.salePointId,
            companyMetricsText = executor.params.companyMetricsText,
        )
        // Only this label is emitted here, and its consumer performs the actual navigation.
        executor.publish(BeautyMasterDetailsHostStore.Label.NavigateToOrderFlow(params))
    }
}
