/*
 * Holds a parcelable three-value catalog type and two extension functions that convert it to and
 * from the generated CatalogType, pairing values with the same names one-to-one, so a round trip
 * returns the starting value.
 */
package ru.gardetra.sbis.common_catalog_items_decl.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.saby_menu_models.generated.CatalogType

/**
 * Перечисление для представления CatalogType.
 */
@Parcelize
enum class CommonCatalogType : Parcelable {
    BOOKING,
    DELIVERY,
    ORDER_FROM_TABLE
}

/**
 * Маппинг CatalogType в CommonCatalogType.
 */
fun CatalogType.map(): CommonCatalogType {
    // The when has no else branch, so a new CatalogType value stops compilation until a branch is
    // added here.
    return when (this) {
        CatalogType.BOOKING -> CommonCatalogType.BOOKING
        CatalogType.DELIVERY -> CommonCatalogType.DELIVERY
        CatalogType.ORDER_FROM_TABLE -> CommonCatalogType.ORDER_FROM_TABLE
    }
}

/**
 * Маппинг CommonCatalogType в CatalogType.
 */
fun CommonCatalogType.map(): CatalogType {
    // Mirrors the mapping above and must be changed alongside it.
    return when (this) {
        CommonCatalogType.BOOKING -> CatalogType.BOOKING
        CommonCatalogType.DELIVERY -> CatalogType.DELIVERY
        CommonCatalogType.ORDER_FROM_TABLE -> CatalogType.ORDER_FROM_TABLE
    }
}
