package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration of the credentials photo block.
 *
 * @property isCalendarFeatureAvailable visibility calendar button in credentials photo view.
 */
@Parcelize
data class CredentialsPhotoConfiguration(
    val isCalendarFeatureAvailable: Boolean
) : Parcelable
