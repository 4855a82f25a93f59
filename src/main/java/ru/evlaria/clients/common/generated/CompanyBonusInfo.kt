/*
 * Carries a company's bonus and referral details, with nullable fields left null when a value is
 * absent.
 */
package ru.evlaria.clients.common.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so instances
 * can travel in an Intent or Bundle.
 */
@Keep
@Parcelize
data class CompanyBonusInfo(
    var bonusDescription: String? = null,
    var bonusType: String? = null,
    var bonusDetailsLink: String? = null,
    var inviteDetailsLink: String? = null,
    var referralsCount: Int? = null,
    var bonusExists: CompanyBonusExists = CompanyBonusExists.NO_REFERRAL_PROGRAM,
    var hasReferralProgram: Boolean = false,
    var discountValue: Int? = null,
    var isThreshold: Boolean = false
) : Parcelable
