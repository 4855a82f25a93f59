package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока даты рождения.
 *
 * @property isGreetingVisible показывать ли поздравление
 * @property isAgeVisible показывать ли возраст (полный формат даты с годом)
 */
@Parcelize
data class BirthdayConfiguration(
    val isGreetingVisible: Boolean = true,
    val isAgeVisible: Boolean = true
) : Parcelable
