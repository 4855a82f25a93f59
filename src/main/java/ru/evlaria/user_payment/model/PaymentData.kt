/*
 * Holds everything needed to carry out one payment: amounts, identifiers, company and sale
 * details, receipt data and destination fields. It is Parcelable through @Parcelize, so an
 * instance can be put into a Bundle or Intent and rebuilt on the other side. The companion object
 * offers a placeholder instance.
 */
package ru.evlaria.user_payment.model

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.evlaria.payment.component.generated.ReceiptPaymentType
import ru.gardetra.sbis.common.util.UUIDUtils

/**
 * Дата-модель оплаты.
 */
@Parcelize
data class PaymentData(
    val account: Int,
    val clientId: Int,
    val saleId: Long,
    val priceToPay: BigDecimal,
    val orderDate: Date?,
    val companyName: String?,
    val paymentDescription: String,
    val companyUuid: UUID,
    val saleUuid: UUID,
    val receiptPaymentType: ReceiptPaymentType,
    val receiptJson: String,
    val product: String,
    val destination: String,
    val returnUrl: String,
    val salePointId: Int,
    val inn: String,
    val deliveryPaymentType: PaymentType?,
    val isInvoice: Boolean
) : Parcelable {

    companion object {
        /**
         * Returns a placeholder with zero numbers, empty strings, nil UUIDs, the full payment
         * method and no delivery type. orderDate is set to the current time at each call rather
         * than left null, so two stubs made at different moments are not equal.
         */
        fun stub() =
            PaymentData(
                account = 0,
                clientId = 0,
                saleId = 0,
                priceToPay = BigDecimal.ZERO,
                orderDate = Date(),
                companyName = null,
                paymentDescription = "",
                companyUuid = UUIDUtils.NIL_UUID,
                saleUuid = UUIDUtils.NIL_UUID,
                receiptPaymentType = ReceiptPaymentType.PAY_METHOD_FULL,
                receiptJson = "",
                product = "",
                destination = "",
                returnUrl = "",
                salePointId = 0,
                inn = "",
                deliveryPaymentType = null,
                isInvoice = false
            )
    }
}
