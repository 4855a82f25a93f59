package ru.evlaria.user_payment.utils

import ru.evlaria.user_payment.model.PaymentOption
import ru.evlaria.user_payment.model.PaymentType
import ru.evlaria.user_payment.model.SberPayParameters

/** Без Google Pay, если он недоступен на устройстве. */
internal fun List<PaymentOption>.withGooglePayStatus(isGooglePayAvailable: Boolean): List<PaymentOption> =
    if (isGooglePayAvailable) this else filterNot { it.type == PaymentType.GOOGLE_PAY }

/** Без SberPay, если нечем открыть его параметры [sberPayParameters]. */
internal fun List<PaymentOption>.withSberPayParameters(
    isSberbankOnlineInstalled: Boolean,
    @Suppress("UNUSED_PARAMETER") sberPayParameters: SberPayParameters
): List<PaymentOption> =
    if (isSberbankOnlineInstalled) this else filterNot { it.type == PaymentType.SBER_PAY }
