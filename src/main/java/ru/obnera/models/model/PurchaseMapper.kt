/*
 * Converts generated service purchase types into the app's purchase models. Enum conversions go by
 * constant name, so valueOf throws on an unknown name. Absent values get defaults: -1 and NIL_UUID
 * for worker ids, empty strings for texts, and 0.0 quantity and a zero total for items. Nullable
 * item fields such as the nomenclature ids pass through unchanged.
 */
package ru.obnera.models.model

import ru.obnera.models.model.order_from_table.OrderStatusType
import ru.gardetra.sbis.common.util.UUIDUtils
import java.math.BigDecimal

fun ru.evlaria.clients.common.generated.PurchaseType.map(): PurchaseType = PurchaseType.valueOf(name)

fun ru.evlaria.clients.common.generated.ReceiptStatus.map(): ReceiptStatus = ReceiptStatus.valueOf(name)

fun ru.evlaria.clients.common.generated.Worker.map(): PurchaseWorker = PurchaseWorker(
    id ?: -1,
    uuid ?: UUIDUtils.NIL_UUID,
    name.orEmpty(),
    surname.orEmpty(),
    patronymic.orEmpty(),
    position.orEmpty(),
    imageUrl.orEmpty()
)

fun ru.evlaria.clients.common.generated.Tips.map(): Tips = Tips(sum, date, percent, comment.orEmpty())

/**
 * Each sub-item is converted with its own map() into a PurchaseItem, and the notes and price come
 * across as they are.
 */
fun ru.evlaria.clients.common.generated.PurchaseItem.map(): PurchaseItem = PurchaseItem(
    uuid,
    nomenclatureUuid,
    nomenclatureId,
    title,
    image.map(),
    quantity ?: 0.0,
    totalPrice ?: BigDecimal.ZERO,
    price,
    subitems.map { it.map() },
    notes,
    hidePrice,
    canShowDetailsFromMarketService
)

fun ru.evlaria.clients.common.generated.PurchaseDiscount.map(): PurchaseDiscount = PurchaseDiscount(name, value)

fun ru.evlaria.clients.common.generated.IssuedPromoCode.map(): IssuedPromocode = IssuedPromocode(uuid, name, desc.orEmpty())

/**
 * Block settings are mapped one by one and copied into an ArrayList, the type the parcelable
 * BillWidget needs.
 */
fun ru.evlaria.clients.common.generated.BillWidget.map(): BillWidget = BillWidget(
    widgetType.map(),
    heading.orEmpty(),
    ArrayList(blockSettings.map { it.map() })
)
