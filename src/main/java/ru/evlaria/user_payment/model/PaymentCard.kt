package ru.evlaria.user_payment.model

import android.os.Parcelable
import java.io.Serializable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Модель платёжной карты
 */
@Parcelize
data class PaymentCard(
    val uuid: UUID,
    val number: String,
    val validTill: Date?,
    var validMonth: String,
    var validYear: String,
    val type: PaymentCardType,
    val bank: PaymentCardBank,
    val cvv: String,
): Parcelable, Serializable
