/*
 * Holds the payment options on offer and a flag for whether one may be saved; by default the list
 * is empty and the flag is false.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.evlaria.payment.component.generated.PaymentOption

@Keep
public data class PaymentConfig(
  public var paymentOptions: ArrayList<PaymentOption> = arrayListOf(),
  public var canSavePaymentOption: Boolean = false,
)
