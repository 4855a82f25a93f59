/*
 * Carries the key, merchant login and order identifiers for a SberPay widget; unset fields default
 * to a null orderId, SDK1 and no sandbox.
 */
package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

@Keep
data class SberPayWidgetParameters(
    var apiKey: String,
    var merchantLogin: String,
    var orderNumber: String,
    var bankInvoiceId: String,
    var orderId: String? = null,
    var sberPaySDKVersion: SberPaySDKVersion = SberPaySDKVersion.SDK1,
    var isSandbox: Boolean = false
)
