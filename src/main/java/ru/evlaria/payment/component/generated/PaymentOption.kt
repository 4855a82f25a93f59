/*
 * Holds one selectable payment method: an optional card, its kind, whether it is the default, and
 * an optional discount, made Parcelable through @Parcelize.
 */
package ru.evlaria.payment.component.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@Suppress("UNCHECKED_CAST")
data class PaymentOption (
    var paymentCard: PaymentCard? = null,
    var type: PaymentOptionType = PaymentOptionType.SAVED_PAYMENT_CARD,
    var useByDefault: Boolean = false,
    var discountValue: BigDecimal? = null
) : Parcelable
