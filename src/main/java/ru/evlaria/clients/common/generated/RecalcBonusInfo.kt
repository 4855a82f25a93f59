/*
 * Carries a bonus balance plus accrued and to-apply amounts, each nullable, and an applied flag
 * that defaults to false.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RecalcBonusInfo (
    var bonusesBalance: Int? = null,
    var bonusesAccrued: Int? = null,
    var bonusesToApply: Int? = null,
    var bonusesApplied: Boolean = false,
): Parcelable
