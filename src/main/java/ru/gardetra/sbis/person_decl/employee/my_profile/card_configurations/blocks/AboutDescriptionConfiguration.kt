package ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока "О себе".
 *
 * @property isExpanded развёрнут ли текст
 */
@Parcelize
data class AboutDescriptionConfiguration(
    val isExpanded: Boolean = true
) : Parcelable
