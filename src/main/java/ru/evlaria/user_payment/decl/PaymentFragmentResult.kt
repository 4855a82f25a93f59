package ru.evlaria.user_payment.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Результат экрана оплаты.
 *
 * @property success     оплата прошла успешно.
 * @property paymentLink ссылка, по которой проводилась оплата (пустая, если оплата не прошла).
 */
@Parcelize
data class PaymentFragmentResult(
    val success: Boolean,
    val paymentLink: String
) : Parcelable
