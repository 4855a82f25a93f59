@file:JvmName("TipsVariantKt")

package ru.evlaria.user_payment.model

import ru.evlaria.payment.component.generated.TipsVariant
import ru.obnera.models.model.SumVariant

/**
 * Данные для оплаты чаевых: варианты сумм [range] и процент комиссии [commissionPercent].
 */
data class TipsData(
    val range: ArrayList<SumVariant>,
    val commissionPercent: Double
)

/** A null percent becomes an empty caption. */
fun TipsVariant.map(): SumVariant = SumVariant(amount, percent.orEmpty())
