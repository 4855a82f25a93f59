package ru.evlaria.payment.component.generated

import androidx.annotation.Keep

/**
 * [url]  - сгенерированная ссылка для оплаты
 * [id]  - идентификатор для закрытия транзакции
 */
@Keep
data class PaymentLink(
    var url: String,
    var id: String
)
