/*
 * Maps this app's integer-coded catalog and order-flow types onto the shared catalog contract:
 * which compilation, controller catalog and price type to use, and which price lists apply. The
 * integers are enum ordinals, turned back into enums by getFlowType and getCatalogType. In every
 * method below that reads the flow type, an ORDER_FROM_TABLE flow overrides whatever the catalog
 * type says. Price data has two entry points: the callback overload computes its result through
 * the Pair overload and passes both parts on.
 */
package ru.obnera.application.application.utils

import kotlin.Pair

import ru.evlaria.clients.common.generated.MenuController
import ru.obnera.models.model.CatalogType
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.getCatalogType
import ru.obnera.models.model.getFlowType
import ru.obnera.models.model.table_reserving.TableReservingDateCustomDataPreorderOrderFrom
import ru.obnera.models.model.toCompilationType
import ru.obnera.models.model.toPriceType
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.CatalogUtilsProvider
import ru.gardetra.sbis.common_catalog_items_decl.controller_feature.PriceListInfo
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType
import ru.gardetra.sbis.saby_menu_compilation.generated.CompilationManager
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType as ControllerCatalogType

class CatalogUtilsProviderImpl: CatalogUtilsProvider() {

    override fun additionalInfoVisible(orderFlowType: Int?): Boolean {
        // A null flow type never equals an ordinal, so it yields false.
        return orderFlowType == OrderFlowType.BEAUTY_SERVICE_BOOKING.ordinal
    }

    override fun getCompilationInstance(): CompilationManager {
        return MenuController.createCompilation()
    }

    override fun getCompilationType(catalogType: Int, orderFlowType: Int): CommonCatalogType {
        return if (getFlowType(orderFlowType) == OrderFlowType.ORDER_FROM_TABLE) {
            CommonCatalogType.ORDER_FROM_TABLE
        } else {
            getCatalogType(catalogType).toCompilationType()
        }
    }

    override fun getControllerCatalogType(catalogType: Int?, orderFlowType: Int?): ControllerCatalogType? {
        // If either input is missing, the result is null rather than a guess.
        if (catalogType == null || orderFlowType == null) return null
        return if (getFlowType(orderFlowType) == OrderFlowType.ORDER_FROM_TABLE) {
            ControllerCatalogType.ORDER_FROM_TABLE
        } else {
            // Only delivery and shop menus map to DELIVERY; every other catalog type maps to
            // BOOKING.
            when (getCatalogType(catalogType)) {
                CatalogType.DELIVERY_MENU, CatalogType.SHOP_MENU -> ControllerCatalogType.DELIVERY
                else -> ControllerCatalogType.BOOKING
            }
        }
    }

    override fun getPriceData(
        orderFlowType: Int,
        isReservationStage: Boolean,
        preorderFrom: Int?,
        priceType: CommonCatalogType,
        priceIds: List<Int>?,
        setPriceData: (priceType: CommonCatalogType, priceIds: List<Int>?) -> Unit
    ) {
        val pair = getPriceData(
            orderFlowType = orderFlowType,
            isReservationStage = isReservationStage,
            preorderFrom = preorderFrom,
            priceType = priceType,
            priceIds = priceIds
        )
        // Both parts are passed on even when the id list is null.
        setPriceData(pair.first, pair.second)
    }

    override fun getPriceListInfoLocal(priceIds: ArrayList<Long>): ArrayList<PriceListInfo> {
        return arrayListOf()
    }

    override fun getPriceType(catalogType: Int, orderFlowType: Int): CommonCatalogType {
        return when (getFlowType(orderFlowType)) {
            OrderFlowType.ORDER_FROM_TABLE -> CommonCatalogType.ORDER_FROM_TABLE
            else -> getCatalogType(catalogType).toPriceType()
        }
    }

    override fun getPriceData(
        orderFlowType: Int,
        isReservationStage: Boolean,
        preorderFrom: Int?,
        priceType: CommonCatalogType,
        priceIds: List<Int>?
    ): Pair<CommonCatalogType, List<Int>?> {
        // The reservation-stage branch applies only to table reserving with a known preorder
        // source; otherwise the flow-based rules below are used. For example, table reserving with
        // preorderFrom null falls through and returns priceType with null ids.
        return if (isReservationStage && getFlowType(orderFlowType) == OrderFlowType.RESTAURANT_TABLE_RESERVING && preorderFrom != null) {
            // For example, preorderFrom equal to SALES_POINT_PRICES.ordinal keeps the caller's
            // priceType with no id filter, while CATALOG or any unlisted value yields BOOKING with
            // null ids.
            when(preorderFrom) {
                TableReservingDateCustomDataPreorderOrderFrom.CATALOG.ordinal -> {
                    CommonCatalogType.BOOKING to null
                }
                TableReservingDateCustomDataPreorderOrderFrom.SELECTED_PRICES.ordinal -> {
                    CommonCatalogType.BOOKING to priceIds
                }
                TableReservingDateCustomDataPreorderOrderFrom.SALES_POINT_PRICES.ordinal -> {
                    priceType to null
                }
                else -> {
                    CommonCatalogType.BOOKING to null
                }
            }
        } else {
            // Branch order matters: a beauty booking flow uses BOOKING only when priceIds has
            // elements. With null or empty priceIds it falls to the default and returns priceType
            // with null ids.
            when {
                getFlowType(orderFlowType) == OrderFlowType.BEAUTY_SERVICE_BOOKING &&
                        !priceIds.isNullOrEmpty() -> {
                    CommonCatalogType.BOOKING to priceIds
                }

                getFlowType(orderFlowType) == OrderFlowType.ORDER_FROM_TABLE -> {
                    CommonCatalogType.ORDER_FROM_TABLE to null
                }

                else -> {
                    priceType to null
                }
            }
        }
    }

}
