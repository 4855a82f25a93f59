/*
 * Holds one receipt position as the receipt list shows it: identifiers, quantity and prices,
 * discount and tax sums, and how the row is drawn and handled on click. Only positionId, title,
 * quantity, unitPrice and totalPrice have no default. totalPriceWithoutDiscount defaults to
 * totalPrice, so a position built without it shows no gap between the two, and discountSum stays
 * 0.0.
 */
package ru.gardetra.sbis.business.business_decl.receipt.model

import androidx.annotation.StyleRes

import java.util.UUID

/**
 * Позиция чека.
 */
data class PurchaseData(
    val positionId: String,
    val sberGoodsId: String = "",
    val sberStoreCode: String = "",
    val loyaId: String = "",
    val title: String,
    val unit: String = "",
    val quantity: Double,
    val barcode: String = "",
    val unitPrice: Double,
    val totalPrice: Double,
    val totalPriceWithoutDiscount: Double = totalPrice,
    val discountCause: DiscountCause = DiscountCause.UNKNOWN,
    val discountSum: Double = 0.0,
    val totalVatSum: Double = 0.0,
    val totalNdsSum: Double = 0.0,
    val ndsRate: String = "",
    val isNdsFromAkciz: Boolean = false,
    val packagePositionId: String = "",
    val displayType: DisplayType = DisplayType.SINGLE_ITEM,
    val hasTopBorder: Boolean = false,
    val useBindingSum: Boolean = false,
    val onClickListener: ((PurchaseData) -> Unit)? = null,
    val imageUrl: String? = null,
    val imageType: ReceiptData.ImageType = ReceiptData.ImageType.NO_IMAGE,
    val clickableType: ClickableType = ClickableType.NOT_CLICKABLE,
    @StyleRes val priceDecorationStyle: Int = -1,
    val isHiddenPrice: Boolean = false,
    val isFree: Boolean = false,
    val isMulti: Boolean = false,
    val nomenclatureUuid: String? = null,
    /** positionId папки, в которую входит позиция. */
    val folder: String = ""
) {

    /** Причина скидки на позицию. */
    enum class DiscountCause {
        /**
         * Default of discountCause when no cause is given.
         */
        UNKNOWN,
        NO_CAUSE,
        MANUALLY,
        AUTO,
        PROHIBITED
    }

    /** Вид позиции в списке: одиночная, папка (пакет) или позиция внутри папки. */
    enum class DisplayType {
        /**
         * Default of displayType, so a position is a plain row unless a folder type is set.
         */
        SINGLE_ITEM,
        FOLDER_ROOT,
        FOLDER_ITEM
    }

    /** Можно ли нажать на позицию. */
    enum class ClickableType {
        CLICKABLE,
        /**
         * Default of clickableType, so a position is not clickable unless CLICKABLE is set.
         */
        NOT_CLICKABLE
    }
}
