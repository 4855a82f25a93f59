/*
 * Describes one payment card as a Parcelable value, so it can be passed through Android bundles
 * and intents; every field has a default.
 */
package ru.evlaria.payment.component.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

@Parcelize
@Keep
data class PaymentCard(
    var uuid: UUID = UUID(0, 0),
    var number: String = "",
    var validTill: Date? = null,
    var validMonth: String? = null,
    var validYear: String? = null,
    var type: PaymentCardType = PaymentCardType.FAST_PAYMENT_SYSTEM,
    var bank: PaymentCardBank = PaymentCardBank.UNKNOWN,
    var cvv: String? = null,
) : Parcelable
