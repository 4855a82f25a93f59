package ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификаторы позиции.
 *
 * @param catalogId       Идентификатор каталога
 * @param priceListId     Идентификатор прейскуранта
 * @param priceListItemId Идентификатор условия продажи
 */
@Parcelize
data class PositionId(
    val catalogId: Long,
    val priceListId: Long? = null,
    val priceListItemId: Long? = null
) : Parcelable {

    companion object {
        /** Пустой идентификатор, когда позиции нет. */
        fun stub() = PositionId(0)
    }
}

fun ru.gardetra.saby.clients.cart.generated.PositionId.map() =
    PositionId(catalogId, priceListId, priceListItemId)

fun PositionId.map() =
    ru.gardetra.saby.clients.cart.generated.PositionId(catalogId, priceListId, priceListItemId)
