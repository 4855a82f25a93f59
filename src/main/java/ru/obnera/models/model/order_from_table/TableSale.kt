package ru.obnera.models.model.order_from_table

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlaria.user_payment.model.PaymentOption
import ru.obnera.models.model.OrderActionType
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Заказ за столом.
 *
 * @property reviewUuid отзыв на заказ, null - отзыва нет.
 * @property hasOtherCustomersSales за столом есть заказы других гостей.
 * @property tipsSum чаевые по заказу, null - без чаевых.
 * @property paymentOptions способы оплаты заказа.
 */
@Parcelize
data class TableSale(
    val saleId: Long,
    val uuid: UUID,
    val status: OrderStatusType,
    val openedDateTime: Date,
    val totalPrice: BigDecimal,
    val nomenclatures: List<TableSaleNomenclature>,
    val actions: List<OrderActionType>,
    val toPay: BigDecimal,
    val reviewUuid: UUID?,
    val responseIdo: String,
    val currentUserIsCustomer: Boolean,
    val hasOtherCustomersSales: Boolean = false,
    val tipsSum: BigDecimal? = null,
    val paymentOptions: List<PaymentOption> = emptyList()
) : Parcelable {

    /**
     * То же, что [hasOtherCustomersSales].
     */
    val hasNotYourTableSales: Boolean
        get() = hasOtherCustomersSales
}
