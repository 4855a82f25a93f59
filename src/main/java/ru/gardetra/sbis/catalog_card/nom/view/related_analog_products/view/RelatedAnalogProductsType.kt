package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Вид списка товаров в карточке номенклатуры.
 */
@Parcelize
enum class RelatedAnalogProductsType : Parcelable {
    /** Сопутствующие товары. */
    RELATED,

    /** Аналоги. */
    ANALOG
}
