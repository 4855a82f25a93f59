package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.MenuListItemFolder
import ru.gardetra.sbis.common_catalog_items_decl.models.price_filter.PriceItemData

/**
 * Дата-класс для хранения параметров каталога.
 */
@Parcelize
data class CatalogListParams(
        val companyUuid: UUID,
        val orderFlowType: Int,
        val catalogType: Int,
        val isReservationStage: Boolean = true,
        val queueId: Int? = null,
        val priceIdList: List<Long> = ArrayList(),
        val filterPriceList: ArrayList<PriceItemData> = ArrayList(),
        val clientId: Int = -1,
        val salePointId: Int = -1,
        val initId: String? = null,
        val title: String = "",
        val createOrderAvailable: Boolean = true,
        val cartKeyUuid: UUID = UUIDUtils.NIL_UUID,
        val initFolder: MenuListItemFolder? = null,
        val largeBottomPaddingEnabled: Boolean = false,
        val initCartParams: InitCartParams,
        val preorderFrom: Int? = null,
        val requestUpdateCatalog: Boolean = false,
        val hasFilter: Boolean = false,
        val currencySign: String = ""
) : Parcelable
