package ru.gardetra.sbis.catalog_card.nom.view.related_analog_products.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель ViewModel для блока связанных и аналоговых продуктов.
 *
 * @param products    список связанных или аналоговых продуктов.
 * @param isEditable  признак редактирования списка продуктов.
 */
@Parcelize
data class RelatedAnalogProductsModel(
        val products: List<ProductModel> = listOf(),
        val isEditable: Boolean = false
): Parcelable
