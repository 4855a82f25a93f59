/*
 * Gives ChipsMenuFilter, which is a plain class, a data-class style copy.
 */
package ru.obnera.models.model.chips_menu_elements

import java.util.UUID

import ru.evlaria.clients.common.generated.ChipsMenuItemId
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType

/**
 * Each argument defaults to the receiver's current value, so callers name only the fields they
 * change. The receiver is left unmodified. For example, copy(queueId = 5) returns a new filter
 * whose other values, including anchorId, are the same.
 */
fun ChipsMenuFilter.copy(
    companyUuid: UUID = this.companyUuid,
    orderFlowType: OrderFlowType? = this.orderFlowType,
    filterType: FilterType? = this.filterType,
    priceType: CommonCatalogType = this.priceType,
    anchorId: ChipsMenuItemId? = this.anchorId,
    queueId: Int? = this.queueId,
    hierarchyViewMode: Boolean = this.hierarchyViewMode,
    loadChainCatalog: Boolean = this.loadChainCatalog
) = ChipsMenuFilter(
    companyUuid = companyUuid,
    orderFlowType = orderFlowType,
    filterType = filterType,
    priceType = priceType,
    anchorId = anchorId,
    queueId = queueId,
    hierarchyViewMode = hierarchyViewMode,
    loadChainCatalog = loadChainCatalog
)
