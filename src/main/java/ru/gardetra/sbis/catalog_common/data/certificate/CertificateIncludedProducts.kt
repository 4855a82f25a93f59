package ru.gardetra.sbis.catalog_common.data.certificate

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Информация о товарах, участвующих в акции.
 * @param asTable флаг для отображения в качестве таблицы.
 * @param items список продуктов, участвующих в акции товаров.
 * @param isAllExceptItems признак, означающий что список содержит товары, которые не участвуют в акции.
 */
@Parcelize
data class CertificateIncludedProducts(
    val items: List<Item>? = null,
    val isAllExceptItems: Boolean = false,
    val asTable: Boolean = false
) : Parcelable {
    /**
     * Продукт, участвующий в избранной акции.
     * @param name наименование продукта.
     * @param count количество.
     * @param price цена продукта.
     */
    @Parcelize
    data class Item(
        val name: String?,
        val count: Double?,
        val price: Double?
    ) : Parcelable
}
