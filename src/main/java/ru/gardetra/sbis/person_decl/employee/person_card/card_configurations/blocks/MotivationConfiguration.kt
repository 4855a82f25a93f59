package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Configuration of motivation blocks in person card screen.
 *
 * @property showSalary is block with the salary.
 * @property showKpi is block with KPI.
 * @property showRatings is block with the ratings.
 */
@Parcelize
data class MotivationConfiguration(
    val showSalary: Boolean,
    val showKpi: Boolean,
    val showRatings: Boolean
) : Parcelable {

    /**
     * true - if it is possible to show at least one motivation block, false - otherwise.
     */
    @IgnoredOnParcel
    val hasAtLeastOneForShow: Boolean =
        showSalary || showKpi || showRatings
}
