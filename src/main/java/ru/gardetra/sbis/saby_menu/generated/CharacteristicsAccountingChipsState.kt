/*
 * Enum of the three states a characteristic variant can take.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Состояние варианта учётной характеристики.
 */
@Keep
enum class CharacteristicsAccountingChipsState {
    AVAILABLE,
    SELECTED,
    DISABLE
}
