/*
 * Holds a gift promotion and its gifts as Parcelable values that can be put into Android bundles
 * and intents. A GiftAction owns a list of GiftNomenclature entries. Each entry points back to its
 * action through giftActionId and carries its own list of GiftModifier values. selectionMode says
 * whether the client picks one gift or several.
 */
package ru.obnera.models.model.gifts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.Image
import ru.gardetra.sbis.common_catalog_items_decl.models.menu_elements.PositionId
import java.math.BigDecimal

/**
 * Акция с подарками: из [nomenclatures] клиент выбирает подарки в режиме [selectionMode].
 */
@Parcelize
data class GiftAction(
    val id: Int,
    val selected: Boolean,
    val name: String,
    val descriptionText: String,
    val image: Image,
    val selectionMode: GiftSelectionMode,
    val nomenclatures: ArrayList<GiftNomenclature>
) : Parcelable {

    /**
     * stub() builds a new empty action on each call. It uses the first declared selection mode
     * (SINGLE), Image.stub() and an empty list. Because the list is a mutable ArrayList, separate
     * calls never share one list.
     */
    companion object {

        /** Пустая акция-заглушка. */
        fun stub(): GiftAction = GiftAction(
            id = 0,
            selected = false,
            name = "",
            descriptionText = "",
            image = Image.stub(),
            selectionMode = GiftSelectionMode.entries.first(),
            nomenclatures = arrayListOf()
        )
    }
}

/**
 * Подарок акции [giftActionId].
 */
@Parcelize
data class GiftNomenclature(
    val giftActionId: Int,
    val id: Int,
    val positionId: PositionId,
    val variantId: String,
    val selected: Boolean,
    val saleNomenclature: Long?,
    val name: String,
    val image: Image,
    val baseUnitQuantity: Double,
    val modifiers: ArrayList<GiftModifier>,
    val price: BigDecimal?,
    val executionTime: Int?
) : Parcelable

/**
 * Модификатор подарка.
 */
@Parcelize
data class GiftModifier(
    val nomenclature: Long,
    val type: Long,
    val qty: Int,
    val label: String,
    val cost: BigDecimal,
    val baseQty: Int,
    val composionModifier: Boolean?
) : Parcelable
