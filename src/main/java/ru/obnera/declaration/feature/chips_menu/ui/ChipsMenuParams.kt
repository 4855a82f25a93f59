/*
 * Holds the values needed to open a chips menu screen: company, client and sale point identifiers,
 * order flow, catalog and price types, an optional starting folder, display flags, cart setup and
 * price lists. The class is one immutable value with no logic of its own, and being Parcelable
 * lets it be written to a parcel and read back whole.
 */
package ru.obnera.declaration.feature.chips_menu.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder
import ru.gardetra.sbis.common_catalog_items_decl.models.price_filter.PriceItemData

/**
 * Parcelize generates the parcel code from the constructor properties, so any new property must be
 * a type it can write. Callers must supply every property without a default, initCartParams
 * included; the rest default to null, empty or fixed flags.
 */
@Parcelize
data class ChipsMenuParams (
    val companyUuid: UUID,
    val clientId: Int,
    val salePointId: Int,
    val createOrderAvailable: Boolean,
    val orderFlowType: OrderFlowType,
    val catalogType: CatalogType,
    val priceType: CommonCatalogType,
    val folderId: ChipsMenuFolderId? = null,
    val folderName: String = "",
    val initFolder: MenuListItemFolder? = null,
    val hasAccordion: Boolean = false,
    val preOrderAvailable: Boolean = false,
    val hasBackground: Boolean = true,
    val hasBrandToolbar: Boolean = true,
    val isCatalogStandalone: Boolean = false,
    val initCartParams: InitCartParams,
    val isReservationStage: Boolean = true,
    val queueId: Int? = null,
    val priceIdList: List<Long>? = null,
    val filterPriceList: ArrayList<PriceItemData> = arrayListOf(),
    val preorderFrom: Int? = null,
    val hasItems: Boolean = false,
    val loadChainCatalog: Boolean = false,
    val companyMetricsText: String = "",
) : Parcelable
