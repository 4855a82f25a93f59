package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * About me contains:
 * - visibility birthday information
 * - visibility about me text
 */
@Parcelize
data class AboutMeConfiguration(
    val isBirthdayVisible: Boolean,
    val isAboutMeTextVisible: Boolean
) : Parcelable
