package ru.gardetra.sbis.business.receipt.data

import androidx.annotation.StyleRes
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.business.receipt.domain.base.VmProvider
import ru.gardetra.sbis.business.receipt.utils.roundAmountOff
import ru.gardetra.sbis.business.receipt.view.card.cells.PurchaseVM
import ru.gardetra.sbis.common.util.formatMoney

/**
 * Позиция чека.
 *
 * @property productAmount количество.
 * @property unitPrice цена за единицу со скидкой.
 * @property totalPrice стоимость позиции со скидкой.
 * @property totalPriceWithoutDiscount стоимость позиции без скидки.
 * @property discountCause причина скидки.
 * @property kopecksStyle стиль копеек суммы, -1 - стиль чека.
 * @property isIncoming чек прихода (иначе расхода или возврата).
 * @property folder папка позиции (идентификатор позиции-папки), пусто - позиция не в папке.
 * @property returns возвраты по позиции.
 */
data class Purchase(
    val positionId: String,
    val productName: String,
    val productUnit: String,
    val productAmount: Double,
    val unitPrice: Double,
    val totalPrice: Double,
    val totalPriceWithoutDiscount: Double,
    val discountCause: PurchaseData.DiscountCause,
    private val discountSum: Double,
    @StyleRes val kopecksStyle: Int,
    val imageType: ReceiptData.ImageType,
    val imageUrl: String?,
    val nomenclatureUuid: String?,
    val nomenclatureCode: String,
    val displayType: PurchaseData.DisplayType,
    val folder: String,
    val clickable: Boolean,
    val isIncoming: Boolean = true,
    val returns: List<PurchaseReturn> = emptyList(),
    private val clickAction: (() -> Unit)? = null
) : VmProvider {

    constructor(data: PurchaseData) : this(
        positionId = data.positionId,
        productName = data.title,
        productUnit = data.unit,
        productAmount = data.quantity,
        unitPrice = data.unitPrice,
        totalPrice = data.totalPrice,
        totalPriceWithoutDiscount = data.totalPriceWithoutDiscount,
        discountCause = data.discountCause,
        discountSum = data.discountSum,
        kopecksStyle = data.priceDecorationStyle,
        imageType = data.imageType,
        imageUrl = data.imageUrl,
        nomenclatureUuid = data.nomenclatureUuid,
        nomenclatureCode = data.barcode,
        displayType = data.displayType,
        folder = data.folder,
        clickable = data.clickableType == PurchaseData.ClickableType.CLICKABLE,
        clickAction = data.onClickListener?.let { listener -> { listener(data) } }
    )

    /** Сумма скидки, null - скидки нет. */
    val discountAmount: Double?
        get() = discountSum.takeIf { it > 0.0 }

    /** Процент скидки от стоимости без скидки, null - скидки нет. */
    val discountPercent: Double?
        get() = discountAmount?.takeIf { totalPriceWithoutDiscount > 0.0 }?.let { it * 100 / totalPriceWithoutDiscount }

    /** Скидка задана вручную. */
    val manualDiscount: Boolean
        get() = discountCause == PurchaseData.DiscountCause.MANUALLY

    /** Цена за единицу без скидки. */
    val checkPrice: Double
        get() = if (productAmount > 0.0) totalPriceWithoutDiscount / productAmount else totalPriceWithoutDiscount

    /** На позицию действует скидка. */
    fun hasDiscount(): Boolean = discountAmount != null

    /** По позиции были возвраты. */
    fun hasReturn(): Boolean = returns.isNotEmpty()

    /**
     * Причина скидки: заданная, иначе ручная, если скидка ручная, автоматическая, если скидка есть, и
     * "без причины" без скидки.
     */
    fun defineDiscountCauseV2(): PurchaseData.DiscountCause = when {
        discountCause != PurchaseData.DiscountCause.UNKNOWN -> discountCause
        manualDiscount -> PurchaseData.DiscountCause.MANUALLY
        hasDiscount() -> PurchaseData.DiscountCause.AUTO
        else -> PurchaseData.DiscountCause.NO_CAUSE
    }

    override fun toBaseObservableVM(): PurchaseVM = toBaseObservableVM(expanded = false)

    /** Модель ячейки позиции; у папки [expanded] - папка раскрыта. */
    fun toBaseObservableVM(expanded: Boolean): PurchaseVM = PurchaseVM(
        productName = productName,
        productAmount = if (displayType == PurchaseData.DisplayType.FOLDER_ROOT) "" else roundAmountOff(productAmount),
        productUnit = productUnit,
        unitPrice = if (productAmount == 1.0) "" else unitPrice.formatMoney(),
        totalPrice = totalPrice.formatMoney(),
        imageParams = imageUrl?.takeIf { imageType != ReceiptData.ImageType.NO_IMAGE }
            ?.let { ImageParams(it, isRound = imageType == ReceiptData.ImageType.CIRCLE) },
        hasReturn = hasReturn(),
        isFolder = displayType == PurchaseData.DisplayType.FOLDER_ROOT,
        isExpanded = expanded,
        hasDiscount = hasDiscount(),
        productAmountStyle = kopecksStyle.coerceAtLeast(0),
        tag = positionId,
        clickable = clickable,
        clickAction = clickAction
    )
}

/**
 * Возврат по позиции чека: число единиц [count] на сумму [amount] в дату [date].
 */
data class PurchaseReturn(
    val count: Double,
    val amount: Double,
    val date: String
)
