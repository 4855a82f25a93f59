/*
 * Holds the settings a chips menu view is built from: the company, whether orders can be created
 * and their flow, catalog and price types, and the client and sale point, plus optional price
 * lists, queue, title id and parent folder.
 */
package ru.obnera.declaration.feature.chips_menu.ui

import java.util.UUID

import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId

/**
 * Only the first seven fields are required, since the rest are nullable or defaulted; as a data
 * class it compares by value and supports copy().
 */
data class ChipsMenuViewParams(
    val companyUuid: UUID,
    val isOrderCreationAvailable: Boolean,
    val orderFlowType: OrderFlowType?,
    val catalogType: CatalogType,
    val priceType: CommonCatalogType,
    val clientId: Int,
    val salePointId: Int,
    val priceListIds: ArrayList<Long>? = null,
    val queueId: Int? = null,
    val isCatalogCollectionWithSkeleton: Boolean = false,
    val titleAutoTestsId: Int? = null,
    val loadChainCatalog: Boolean = false,
    val parentFolderId: ChipsMenuFolderId? = null
)
