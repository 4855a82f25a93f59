package ru.evlaria.user_payment.model

import ru.evlaria.payment.component.generated.SberPaySDKVersion
import ru.evlaria.payment.component.generated.SberPayWidgetParameters

/**
 * Параметры для запуска оплаты через SberPay.
 */
data class SberPayParameters(
    val apiKey: String,
    val merchantLogin: String,
    val orderNumber: String,
    val bankInvoiceId: String,
    val orderId: String?,
    val sberPaySDKVersion: SberPaySDKVersion,
    val isSandbox: Boolean
)

fun SberPayWidgetParameters.map(): SberPayParameters = SberPayParameters(
    apiKey,
    merchantLogin,
    orderNumber,
    bankInvoiceId,
    orderId,
    sberPaySDKVersion,
    isSandbox
)
