package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Структура CharacteristicsAccountingChips
 * @property value Одно из значений ряда по характеристике.
 * @property balance Остаток товара.
 */
@Keep
data class CharacteristicsAccountingChips(
    var value: String = "",
    var balance: Int = 0,
    var state: CharacteristicsAccountingChipsState = CharacteristicsAccountingChipsState.AVAILABLE
)
