/*
 * Helpers around the local catalog type that link it to order flow types, company types, title
 * string resources and the two external catalog enums. External catalog types are coarse (booking
 * or delivery), so company type decides the local type. Order flow types map to default catalogs
 * and back, with fallbacks to UNKNOWN or null. Some JVM names are set so Java callers can reach
 * them.
 */
package ru.obnera.models.model

import androidx.annotation.StringRes
import ru.obnera.models.R
import ru.gardetra.sbis.common_catalog_items_decl.models.CommonCatalogType

fun getCatalogType(ordinal: Int): CatalogType {
    // The ordinal must be within the enum's range, or values() indexing throws
    // ArrayIndexOutOfBoundsException.
    return CatalogType.values()[ordinal]
}

@JvmName("catalogTypeOf")
fun Int.getCatalogType(): CatalogType = getCatalogType(this)

/**
 * Пытаемся найти в списке каталог, соответствующий типу заказа.
 */
fun OrderFlowType.findCompanyCatalogType(typeList: List<CatalogType>): CatalogType {
    // Если подходящий каталог не нашли, то используем каталог по умолчанию для типа заказа
    return typeList.firstOrNull { type ->
        when (this) {
            // Returns the first list entry that matches the order type. Both table reserving and
            // ordering from a table match RESTAURANT_MENU. Flow types in the else branch never
            // match and always get their default. For example, FOOD_DELIVERY with an empty list
            // gives DELIVERY_MENU.
            OrderFlowType.BEAUTY_SERVICE_BOOKING -> type == CatalogType.BEAUTY_SERVICES
            OrderFlowType.FOOD_DELIVERY -> type == CatalogType.DELIVERY_MENU
            OrderFlowType.SHOP_DELIVERY -> type == CatalogType.SHOP_MENU
            OrderFlowType.RESTAURANT_TABLE_RESERVING -> type == CatalogType.RESTAURANT_MENU
            OrderFlowType.ORDER_FROM_TABLE -> type == CatalogType.RESTAURANT_MENU
            else -> false
        }
    } ?: this.toCatalogType()
}

@get:StringRes
val CatalogType?.titleResId: Int
    get() {
        // A null type gets the generic catalog title, as do SHOP_MENU and UNKNOWN.
        return when (this) {
            CatalogType.BEAUTY_SERVICES -> R.string.models_catalog_collection_title_services
            CatalogType.RESTAURANT_MENU -> R.string.models_catalog_collection_title_menu
            CatalogType.DELIVERY_MENU -> R.string.models_catalog_collection_title_delivery
            CatalogType.SHOP_MENU, CatalogType.UNKNOWN, null ->
                R.string.models_catalog_collection_title_catalog
        }
    }

@get:StringRes
val CatalogType?.brandTitleResId: Int
    get() {
        // Differs from titleResId: DELIVERY_MENU gets the menu title here, and RESTAURANT_MENU
        // gets the generic catalog title.
        return when (this) {
            CatalogType.BEAUTY_SERVICES -> R.string.models_catalog_collection_title_services
            CatalogType.DELIVERY_MENU -> R.string.models_catalog_collection_title_menu
            CatalogType.RESTAURANT_MENU,
            CatalogType.SHOP_MENU, CatalogType.UNKNOWN, null -> R.string.models_catalog_collection_title_catalog
        }
    }

@StringRes
@JvmName("titleResIdOf")
fun getTitleResId(type: CatalogType?): Int = type.titleResId

@StringRes
@JvmName("brandTitleResIdOf")
fun getBrandTitleResId(type: CatalogType?): Int = type.brandTitleResId

/**
 * Delivery and shop catalogs price as DELIVERY; all others, UNKNOWN included, price as BOOKING.
 */
fun CatalogType.toPriceType(): CommonCatalogType {
    return when (this) {
        CatalogType.DELIVERY_MENU, CatalogType.SHOP_MENU -> CommonCatalogType.DELIVERY
        else -> CommonCatalogType.BOOKING
    }
}

/**
 * Same split as toPriceType.
 */
fun CatalogType.toCompilationType(): CommonCatalogType {
    return when (this) {
        CatalogType.DELIVERY_MENU, CatalogType.SHOP_MENU -> CommonCatalogType.DELIVERY
        else -> CommonCatalogType.BOOKING
    }
}

fun CatalogType.map(): ru.gardetra.sbis.saby_menu_models.generated.CatalogType? {
    return when (this) {
        CatalogType.BEAUTY_SERVICES, CatalogType.RESTAURANT_MENU ->
            ru.gardetra.sbis.saby_menu_models.generated.CatalogType.BOOKING
        CatalogType.DELIVERY_MENU, CatalogType.SHOP_MENU ->
            ru.gardetra.sbis.saby_menu_models.generated.CatalogType.DELIVERY
        // UNKNOWN has no external counterpart, so callers get null.
        CatalogType.UNKNOWN -> null
    }
}

/**
 * The company type picks the local type. For example, BOOKING with SHOP gives SHOP_MENU, DELIVERY
 * with SALON gives UNKNOWN, and a null receiver always gives UNKNOWN.
 */
fun ru.gardetra.sbis.saby_menu_models.generated.CatalogType?.map(companyType: CompanyType): CatalogType {
    val result = when (this) {
        ru.gardetra.sbis.saby_menu_models.generated.CatalogType.BOOKING -> when (companyType) {
            CompanyType.RESTAURANT -> CatalogType.RESTAURANT_MENU
            CompanyType.SALON -> CatalogType.BEAUTY_SERVICES
            CompanyType.SHOP -> CatalogType.SHOP_MENU
            else -> CatalogType.UNKNOWN
        }
        ru.gardetra.sbis.saby_menu_models.generated.CatalogType.DELIVERY -> when (companyType) {
            CompanyType.RESTAURANT -> CatalogType.DELIVERY_MENU
            CompanyType.SHOP -> CatalogType.SHOP_MENU
            else -> CatalogType.UNKNOWN
        }
        else -> CatalogType.UNKNOWN
    }
    return result
}

internal fun CommonCatalogType.toCatalogType(companyType: CompanyType): CatalogType {
    // For SALON and SHOP the receiver is ignored. Only a restaurant uses it, choosing between
    // delivery and restaurant menus.
    return when (companyType) {
        CompanyType.SALON -> CatalogType.BEAUTY_SERVICES
        CompanyType.SHOP -> CatalogType.SHOP_MENU
        CompanyType.RESTAURANT -> when (this) {
            CommonCatalogType.DELIVERY -> CatalogType.DELIVERY_MENU
            CommonCatalogType.BOOKING -> CatalogType.RESTAURANT_MENU
            else -> CatalogType.UNKNOWN
        }
        else -> CatalogType.UNKNOWN
    }
}

internal fun CatalogType.toOrderFlowType(): OrderFlowType? {
    return when (this) {
        CatalogType.BEAUTY_SERVICES -> OrderFlowType.BEAUTY_SERVICE_BOOKING
        // Restaurant menus map back to table reserving, so ORDER_FROM_TABLE does not round-trip
        // through toCatalogType. UNKNOWN yields null.
        CatalogType.RESTAURANT_MENU -> OrderFlowType.RESTAURANT_TABLE_RESERVING
        CatalogType.DELIVERY_MENU -> OrderFlowType.FOOD_DELIVERY
        CatalogType.SHOP_MENU -> OrderFlowType.SHOP_DELIVERY
        else -> null
    }
}

/**
 * Каталог по умолчанию для типа заказа; для покупок без каталога - UNKNOWN.
 */
fun OrderFlowType.toCatalogType(): CatalogType {
    // Both table reserving variants and ordering from a table share the restaurant menu.
    return when (this) {
        OrderFlowType.BEAUTY_SERVICE_BOOKING -> CatalogType.BEAUTY_SERVICES
        OrderFlowType.FOOD_DELIVERY -> CatalogType.DELIVERY_MENU
        OrderFlowType.SHOP_DELIVERY -> CatalogType.SHOP_MENU
        OrderFlowType.RESTAURANT_TABLE_RESERVING,
        OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER,
        OrderFlowType.ORDER_FROM_TABLE -> CatalogType.RESTAURANT_MENU
        else -> CatalogType.UNKNOWN
    }
}
