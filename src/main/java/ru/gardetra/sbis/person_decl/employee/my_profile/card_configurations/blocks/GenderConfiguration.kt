package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока пола.
 *
 * @property isVisible показывать ли пол
 */
@Parcelize
data class GenderConfiguration(
    val isVisible: Boolean = true
) : Parcelable
