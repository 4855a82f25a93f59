/*
 * Converts purchase data into the models the receipt screen shows. Each top-level purchase item
 * becomes a PurchaseData row. Its nested items are flattened depth-first by toFlat and follow it
 * as folder rows that point back to it by positionId. The seller block consists of one
 * legal-entity ReceiptAdditional followed by one entry per receipt, with labels taken from string
 * resources and rows with empty values dropped.
 */
package ru.gardetra.sbis.showcase.purchasedetails.receipt.map

import ru.gardetra.sbis.business.business_decl.receipt.model.PurchaseData
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptAdditional
import ru.gardetra.sbis.business.business_decl.receipt.model.ReceiptData
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.showcase.purchasedetails.R
import ru.obnera.models.model.Purchase
import ru.obnera.models.model.PurchaseItem
import ru.obnera.models.model.Receipt

/**
 * Позиции покупки со всеми вложенными позициями одним списком: позиция, затем её вложенные.
 */
fun List<PurchaseItem>.toFlat(): List<PurchaseItem> = flatMap { listOf(it) + it.subItems.toFlat() }

/**
 * Позиции чека из позиций покупки. Позиция с вложенными становится папкой, вложенные идут за ней.
 *
 * @param imageType вид картинок позиций.
 * @param clickableType можно ли нажать на позицию.
 * @param onItemClick нажатие на позицию.
 */
internal fun List<PurchaseItem>.mapToPurchaseDataList(
    imageType: ReceiptData.ImageType,
    clickableType: PurchaseData.ClickableType,
    onItemClick: (PurchaseData) -> Unit
): List<PurchaseData> = flatMap { item ->
    val root = item.toPurchaseData(
        imageType = imageType,
        clickableType = clickableType,
        onItemClick = onItemClick,
        displayType = if (item.subItems.isEmpty()) PurchaseData.DisplayType.SINGLE_ITEM else PurchaseData.DisplayType.FOLDER_ROOT,
        folder = ""
    )
    // Sub-items at every depth are flattened and all get FOLDER_ITEM, with the top-level item's
    // positionId as folder, so a grandchild points to the top item rather than to its direct
    // parent. Example: A with child B, where B has child C, gives rows A (FOLDER_ROOT), B (folder
    // A), C (folder A).
    listOf(root) + item.subItems.toFlat().map { subItem ->
        subItem.toPurchaseData(imageType, clickableType, onItemClick, PurchaseData.DisplayType.FOLDER_ITEM, root.positionId)
    }
}

/**
 * Copies one item into a row. Unit and total prices are converted to Double, and an empty
 * thumbnail URL becomes null so the row carries no image URL. A null nomenclatureUuid stays null.
 */
private fun PurchaseItem.toPurchaseData(
    imageType: ReceiptData.ImageType,
    clickableType: PurchaseData.ClickableType,
    onItemClick: (PurchaseData) -> Unit,
    displayType: PurchaseData.DisplayType,
    folder: String
) = PurchaseData(
    positionId = uuid.toString(),
    title = title,
    quantity = quantity,
    unitPrice = price.toDouble(),
    totalPrice = totalPrice.toDouble(),
    displayType = displayType,
    onClickListener = onItemClick,
    imageUrl = image.thumbUrl.ifEmpty { null },
    imageType = imageType,
    clickableType = clickableType,
    isHiddenPrice = hidePrice,
    nomenclatureUuid = nomenclatureUuid?.toString(),
    folder = folder
)

/**
 * Сведения о продавце: юрлицо с ИНН и реквизиты каждого чека покупки.
 *
 * @param onLegalInfoClick нажатие на сведения о юрлице.
 */
internal fun Purchase.getBusinessReceiptAdditional(
    resourceProvider: ResourceProvider,
    onLegalInfoClick: () -> Unit
): List<ReceiptAdditional> {
    // The first entry describes the legal entity. The legal name falls back to the shop's
    // companyName when it is empty, and the INN and full-address rows are left out when their
    // values are empty. Only this entry receives the click handler.
    val legal = ReceiptAdditional(
        companyName = legalInfo.legalName.ifEmpty { companyName },
        commonFields = listOfNotNull(
            legalInfo.inn.takeIf { it.isNotEmpty() }
                ?.let { resourceProvider.getString(R.string.purchase_details_receipt_mapper_inn) to it }
        ),
        otherField = listOfNotNull(
            fullCompanyAddress.takeIf { it.isNotEmpty() }
                ?.let { resourceProvider.getString(R.string.purchase_details_receipt_mapper_legal_info) to it }
        ),
        onClick = onLegalInfoClick
    )
    // One entry per receipt follows, in receipt order, each titled with the full company address
    // or, when that is empty, the short one.
    return listOf(legal) + receipts.map { it.toAdditional(resourceProvider, fullCompanyAddress.ifEmpty { companyAddress }) }
}

/**
 * Each labelled field is dropped when its value is empty, so a receipt with no filled fields
 * yields two empty lists.
 */
private fun Receipt.toAdditional(resourceProvider: ResourceProvider, address: String): ReceiptAdditional {
    fun field(res: Int, value: String) = value.takeIf { it.isNotEmpty() }?.let { resourceProvider.getString(res) to it }
    return ReceiptAdditional(
        companyName = address,
        commonFields = listOfNotNull(
            field(R.string.purchase_details_receipt_mapper_cashier, cashier),
            field(R.string.purchase_details_receipt_mapper_shift, shiftNumber),
            field(R.string.purchase_details_receipt_mapper_check_number, checkNumber)
        ),
        otherField = listOfNotNull(
            field(R.string.purchase_details_receipt_mapper_tax_system, taxSystemName),
            field(R.string.purchase_details_receipt_mapper_kkm_reg_number, kkmRegNumber),
            field(R.string.purchase_details_receipt_mapper_fiscal_drive, fiscalDriveNumber),
            field(R.string.purchase_details_receipt_mapper_fiscal_document, fiscalDocument),
            field(R.string.purchase_details_receipt_mapper_fiscal_sign, fiscalSign)
        )
    )
}
