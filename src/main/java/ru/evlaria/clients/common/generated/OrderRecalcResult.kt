package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import ru.evlaria.payment.component.generated.PaymentData
import ru.evlaria.payment.component.generated.PaymentOptionType

/**
 * @description Результат пересчета заказа
 */
@Parcelize
@Keep
data class OrderRecalcResult(
    var choosedPaymentOptionType: PaymentOptionType = PaymentOptionType.SAVED_PAYMENT_CARD,
    var totalPrice: BigDecimal = BigDecimal(0),
    var totalPriceWithoutDiscount: BigDecimal? = null,
    var totalPriceWithoutDiscountWithoutMarkup: BigDecimal? = null,
    var totalMarkUp: BigDecimal? = null,
    var totalDiscount: BigDecimal? = null,
    var totalCertificate: BigDecimal? = null,
    var bonusInfo: RecalcBonusInfo? = null,
    var paymentData: PaymentData? = null,
    var prepaymentData: PrepaymentData? = null,
    var paySumType: OrderRecalcPaySumType? = null,
) : Parcelable
