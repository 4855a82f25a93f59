/*
 * Carries the company, price type, order flow, price lists, queue, chain flag and parent folder
 * into a folder list panel, plus a key for returning its result.
 */
package ru.obnera.declaration.feature.chips_menu.ui

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.obnera.models.model.OrderFlowType
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.ChipsMenuFolderId

@Parcelize
data class FolderListPanelParams(
    val companyUuid: UUID,
    val priceType: CommonCatalogType,
    val orderFlowType: OrderFlowType?,
    val priceListIds: ArrayList<Long>? = null,
    val queueId: Int? = null,
    val resultKey : String = "FOLDER_LIST_PANEL_RESULT_KEY",
    val loadChainCatalog: Boolean = false,
    val parentFolderId: ChipsMenuFolderId? = null
) : Parcelable
