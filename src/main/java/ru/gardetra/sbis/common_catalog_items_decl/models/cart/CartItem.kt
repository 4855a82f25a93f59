/*
 * Defines a cart line model that can be parcelled and serialized, and converts it to and from the
 * generated cart client types. Each item carries its modifiers as nested CartItem instances, so
 * both conversions recurse through the whole modifier tree. Check results and incorrect-item
 * reports from the client are converted into local models through these same item conversions.
 */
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
import ru.gardetra.saby.clients.cart.generated.CartItem as AgreementItem
import ru.gardetra.saby.clients.cart.generated.CheckResult
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.map
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.map

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so every field,
 * including the nested modifier list, must itself be parcelable.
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
         * Builds a placeholder with nil UUIDs, a null id, zeroed amounts and durations, false
         * flags and new empty mutable lists.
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

/**
 * Преобразовывает agreement в CartItem
 */
fun AgreementItem.map(): CartItem = CartItem(
    uuid = uuid,
    catalogItemUuid = pricelistPositionUuid,
    id = id,
    positionId = positionId.map(),
    imageUrl = imageUrl ?: "",
    name = name,
    price = price,
    basePrice = basePrice,
    quantityInCart = quantity.toInt(),
    quantityClick = quantityClick,
    isNote = isNote,
    isKit = isKit,
    addPriceToRoot = addPriceToRoot,
    modifierList = modifiers.map { item -> item.map() }.asArrayList(),
    unit = unit,
    baseDuration = baseDuration?.toInt() ?: 0,
    duration = duration?.toInt() ?: 0,
    isLinked = isLinked,
    fraction = fraction,
    characteristicsAccounting = characteristicsAccounting.mapTo(ArrayList(characteristicsAccounting.size)) { it.map() },
    isPacking = isPacking,
)

/**
 * Преобразовывает CartItem в agreement
 */
fun CartItem.map(): AgreementItem = AgreementItem().also { item ->
    item.uuid = uuid
    // The id is nullable and is passed through as it is, so a null id stays null.
    item.id = id
    // The variant id is cleared on every outgoing item, whatever the client object held before.
    item.variantId = null
    item.positionId = positionId.map()
    item.pricelistPositionUuid = catalogItemUuid
    item.imageUrl = imageUrl
    item.name = name
    item.basePrice = basePrice
    item.price = price
    // An incoming quantity is truncated by toInt, so 2.7 arrives as 2 and goes back out as 2.0.
    item.quantity = quantityInCart.toDouble()
    item.quantityClick = quantityClick
    item.isNote = isNote
    item.isKit = isKit
    item.addPriceToRoot = addPriceToRoot
    // Each modifier goes through this same conversion, so nested modifiers are converted at every
    // depth.
    item.modifiers = modifierList.map { it.map() }.asArrayList()
    // An incoming null duration was stored as 0, so 0 is sent back here, not null.
    item.baseDuration = baseDuration
    item.duration = duration
    item.isLinked = isLinked
    item.fraction = fraction
    item.unit = unit
    // The target list is created with the source size, so it does not have to grow while the
    // characteristics are mapped into it.
    item.characteristicsAccounting = characteristicsAccounting.mapTo(ArrayList(characteristicsAccounting.size)) { it.map() }
    item.isPacking = isPacking
}

/**
 * Преобразовывает ru.gardetra.saby.clients.cart.generated.CheckResult в CartCheckResult
 */
fun CheckResult.map() = CartCheckResult(
    items = items.map { item -> item.map() },
    needUpdate = isNeedUpdate,
    masterDeleted = isMasterDeleted,
    actualPrices = actualPrices.map { it.toInt() }
)

/**
 * Преобразовывает ru.gardetra.sbis.common_catalog_items_decl.models.cart.IncorrectCartItem в IncorrectCartItem
 */
fun ru.gardetra.saby.clients.cart.generated.IncorrectCartItem.map(): ru.gardetra.sbis.common_catalog_items_decl.models.cart.IncorrectCartItem {
    // The cart item and its modifiers are converted with the client-to-local mapping. A null
    // balance quantity stays null instead of becoming 0, unlike the durations.
    return ru.gardetra.sbis.common_catalog_items_decl.models.cart.IncorrectCartItem(
        cartItem = cartItem.map(),
        changedPrice = changedPrice,
        published = published,
        balanceQuantity = balanceQuantity?.toInt()
    )
}
