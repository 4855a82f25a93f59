/*
 * Builds the app's TipsData from the generated one, mapping each range item with its own map()
 * into a new ArrayList.
 */
@file:JvmName("TipsDataKt")

package ru.evlaria.user_payment.model

import ru.evlaria.payment.component.generated.TipsData as GeneratedTipsData

/**
 * Преобразование генерируемой модели данных в БЛ-версию
 */
fun GeneratedTipsData.map(): TipsData {
    return TipsData(
        range = ArrayList(range.map { it.map() }),
        commissionPercent = commissionPercent
    )
}
