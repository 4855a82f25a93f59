package ru.evlaria.user_payment.model

import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import ru.evlaria.payment.component.generated.PaymentOption as GenPaymentOption

/**
 * Способ оплаты.
 *
 * @property paymentCard привязанная карта (для [PaymentType.SAVED_PAYMENT_CARD])
 * @property type тип оплаты
 * @property useByDefault способ выбран по умолчанию
 * @property discountValue скидка за оплату этим способом
 * @property title заголовок, подготовленный для показа
 */
@Parcelize
data class PaymentOption(
    val paymentCard: PaymentCard?,
    val type: PaymentType,
    val useByDefault: Boolean,
    val discountValue: BigDecimal?,
    val title: String = ""
) : Parcelable, Serializable {

    companion object {

        private val STUB = PaymentOption(null, PaymentType.DEFAULT, false, null)

        fun stub(): PaymentOption = STUB

        fun isNotStub(option: PaymentOption): Boolean = option != STUB
    }
}

fun GenPaymentOption.map(): PaymentOption = PaymentOption(
    paymentCard?.map(),
    type.map(),
    useByDefault,
    discountValue
)

fun PaymentOption.map(): GenPaymentOption = GenPaymentOption(
    paymentCard?.map(),
    type.map(),
    useByDefault,
    discountValue
)
