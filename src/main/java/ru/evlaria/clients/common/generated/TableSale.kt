/*
 * Holds one table sale order as a mutable data class with its status, money totals, line items,
 * allowed actions, tips and payment options; every field has a default, so an instance can be
 * built without arguments and filled in later.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.evlaria.payment.component.generated.PaymentOption

/**
 * Keep stops code shrinking from removing or renaming this class and its members; openedDatetime
 * defaults to the moment of construction, and status starts as NOT_CONFIRMED.
 */
@Keep
data class TableSale(
    var id: Long = 0L,
    var uuid: UUID = UUID(0L, 0L),
    var status: OrderStatusType = OrderStatusType.NOT_CONFIRMED,
    var openedDatetime: Date = Date(),
    var totalDiscount: BigDecimal? = null,
    var totalPrice: BigDecimal? = null,
    var nomenclatures: ArrayList<TableSaleNomenclature> = ArrayList(),
    var nomenclaturesString: String? = null,
    var orderActions: ArrayList<OrderActionType> = ArrayList(),
    var toPay: BigDecimal? = null,
    var responseUuid: UUID? = null,
    var responseIdo: String? = null,
    var tipsSum: BigDecimal? = null,
    var tipsComment: String? = null,
    var paymentOptions: ArrayList<PaymentOption> = ArrayList(),
    var hasCustomer: Boolean = false,
    var currentUserIsCustomer: Boolean = false
)
