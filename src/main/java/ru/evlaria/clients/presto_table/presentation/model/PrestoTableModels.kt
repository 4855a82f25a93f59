/*
 * Maps purchase items to table sale nomenclatures, and those nomenclatures on to receipt
 * PurchaseData rows. The mapping keeps the nested sub-positions.
 */
package ru.evlaria.clients.presto_table.presentation.model

import ru.obnera.design.R
import ru.obnera.models.model.PurchaseItem
import ru.obnera.models.model.order_from_table.TableSaleNomenclature
import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.design.utils.extentions.isNil

/**
 * Nested subItems are mapped recursively by this same function, so the whole tree is converted.
 */
internal fun PurchaseItem.map(): TableSaleNomenclature = TableSaleNomenclature(
    id = nomenclatureId,
    name = title,
    quantity = quantity,
    totalPrice = totalPrice,
    unitPrice = price,
    image = image.thumbUrl,
    subNomenclatures = subItems.map { subItem ->
        subItem.map()
    },
    notes = notes,
    hidePrice = hidePrice,
)

/**
 * Fixes the store and loyalty IDs, barcode and VAT rate to empty strings, and discounts and taxes
 * to zero. totalPriceWithoutDiscount equals totalPrice. Notes go into unit joined with ", ", so
 * ["no ice", "lemon"] becomes "no ice, lemon". The price is hidden when hidePrice is set or
 * totalPrice is nil.
 */
internal fun TableSaleNomenclature.toPurchaseData(
    itemImageType: ReceiptData.ImageType,
    onPurchaseItemClick: (PurchaseData) -> Unit,
    displayType: PurchaseData.DisplayType,
    folderId: String,
    positionId: String,
) = PurchaseData(
    positionId = positionId,
    sberGoodsId = "",
    sberStoreCode = "",
    loyaId = "",
    title = name,
    unit = notes.joinToString(),
    quantity = quantity,
    barcode = "",
    unitPrice = unitPrice.toDouble(),
    totalPrice = totalPrice.toDouble(),
    totalPriceWithoutDiscount = totalPrice.toDouble(),
    discountCause = PurchaseData.DiscountCause.NO_CAUSE,
    discountSum = 0.0,
    totalVatSum = 0.0,
    totalNdsSum = 0.0,
    ndsRate = "",
    isNdsFromAkciz = false,
    packagePositionId = folderId,
    displayType = displayType,
    hasTopBorder = false,
    useBindingSum = true,
    onClickListener = onPurchaseItemClick,
    imageUrl = image,
    imageType = itemImageType,
    clickableType = PurchaseData.ClickableType.CLICKABLE,
    priceDecorationStyle = R.style.SabyClientsDesignReceiptKopeckPurchase,
    isHiddenPrice = this.totalPrice.isNil() || this.hidePrice,
    isFree = false,
    isMulti = true,
)
