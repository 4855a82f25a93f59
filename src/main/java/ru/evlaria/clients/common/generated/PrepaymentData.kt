/*
 * Holds prepayment settings in a mutable data class whose fields all have defaults, so an empty
 * instance can be built and passed through Android Bundles.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.evlaria.payment.component.generated.PaymentOption
import java.math.BigDecimal

@Parcelize
@Keep
data class PrepaymentData(
    var required: Boolean = false,
    var sign: PrepaymentDataSign? = null,
    var threshold: Boolean = false,
    var thresholdValue: BigDecimal? = null,
    var value: BigDecimal? = null,
    var paymentOptions: ArrayList<PaymentOption> = arrayListOf()
) : Parcelable
