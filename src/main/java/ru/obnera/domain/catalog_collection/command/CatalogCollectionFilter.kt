/*
 * Holds the company, order-flow type and client id that select a catalog collection. Its builder
 * turns them into the controller's filter for use by the ListFilter machinery.
 */
package ru.obnera.domain.catalog_collection.command

import java.io.Serializable
import java.util.UUID
import ru.evlaria.clients.common.generated.CatalogCollectionFilter as ControllerCatalogCollectionFilter
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.map
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter

/**
 * Фильтр подборки каталога компании [companyUuid].
 */
class CatalogCollectionFilter : ListFilter(), Serializable {
    var companyUuid: UUID = UUID(0, 0)
    var orderFlowType: OrderFlowType? = null
    var clientId: Int? = null

    /**
     * The builder snapshots the three fields at this call, so later edits to the filter do not
     * change a builder already made.
     */
    override fun queryBuilder(): Builder<*, *> = QueryBuilder(companyUuid, orderFlowType, clientId)

    private class QueryBuilder(
        private val companyUuid: UUID,
        private val orderFlowType: OrderFlowType?,
        private val clientId: Int?
    ) : Builder<ControllerCatalogCollectionFilter, QueryBuilder>() {
        // A null orderFlowType stays null instead of being mapped, and clientId passes through
        // unchanged, null included.
        override fun build(): ControllerCatalogCollectionFilter =
            ControllerCatalogCollectionFilter(companyUuid, orderFlowType?.map(), clientId)
    }
}
