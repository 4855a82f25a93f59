package ru.gardetra.sbis.common_catalog_items_decl.models.cart

import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccounting
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId

/**
 * Carried both as Parcelable and as Serializable, so every property type must support both.
 * modifierList nests CartItem recursively, and the lists are typed as ArrayList, which implements
 * Serializable, where a plain List does not guarantee it.
 */
@Parcelize
data class CartItem(

    val uuid: UUID,
    val catalogItemUuid: UUID?,
    val id: Long?,
    val positionId: PositionId,
    val imageUrl: String,
    val name: String,
    val price: BigDecimal,
    val basePrice: BigDecimal,
    val quantityInCart: Int,
    val quantityClick: Long,
    val isNote: Boolean,
    val isKit: Boolean,
    /**
     * Добавлять ли сумму модификаторов цены на сумму головы в корзине.
     */
    val addPriceToRoot: Boolean,
    val modifierList: ArrayList<CartItem>,
    val unit: String,
    val baseDuration: Int,
    val duration: Int,
    val isLinked: Boolean,
    val fraction : BigDecimal,
    val characteristicsAccounting: ArrayList<CharacteristicsAccounting>,
    val isPacking: Boolean,

) : Parcelable, Serializable {

    companion object {
        /**
         * Placeholder with zero, empty and false values. catalogItemUuid is NIL_UUID rather than
         * null while id stays null. Each call creates new lists, so stubs never share mutable
         * state.
         */
        fun stub(): CartItem = CartItem(
            uuid = UUIDUtils.NIL_UUID,
            catalogItemUuid = UUIDUtils.NIL_UUID,
            id = null,
            positionId = PositionId.stub(),
            imageUrl = "",
            name = "",
            price = BigDecimal.ZERO,
            basePrice = BigDecimal.ZERO,
            quantityInCart = 0,
            quantityClick = 0,
            isNote = false,
            isKit = false,
            addPriceToRoot = false,
            modifierList = arrayListOf(),
            unit = "",
            baseDuration = 0,
            duration = 0,
            isLinked = false,
            fraction = BigDecimal.ZERO,
            characteristicsAccounting = arrayListOf(),
            isPacking = false,
        )
    }
}
