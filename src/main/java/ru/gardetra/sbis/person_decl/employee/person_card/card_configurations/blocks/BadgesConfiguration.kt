package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration of employee badges.
 *
 * @property isClickToBadgesAvailable available ability click on badges.
 * @property isContainerWithActualBadgesAvailable available container with actual badges.
 * @property isContainerWithoutActualBadgesAvailable available container without actual badges.
 */
@Parcelize
data class BadgesConfiguration(
    val isClickToBadgesAvailable: Boolean,
    val isContainerWithActualBadgesAvailable: Boolean,
    val isContainerWithoutActualBadgesAvailable: Boolean
) : Parcelable
