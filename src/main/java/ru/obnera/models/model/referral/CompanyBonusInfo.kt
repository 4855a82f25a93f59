package ru.obnera.models.model.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Бонусная и реферальная программа компании.
 *
 * @property bonusExists участие клиента в реферальной программе.
 * @property isThreshold скидка зависит от суммы покупок.
 */
@Parcelize
data class CompanyBonusInfo(
    val bonusDescription: String,
    val bonusType: String,
    val bonusDetailsLink: String,
    val inviteDetailsLink: String,
    val referralsCount: Int,
    val bonusExists: CompanyBonusExists,
    val hasReferralProgram: Boolean,
    val discountValue: Int,
    val isThreshold: Boolean
) : Parcelable {

    companion object {

        private val STUB = CompanyBonusInfo(
            "", "", "", "", 0, CompanyBonusExists.NO_REFERRAL_PROGRAM, false, 0, false
        )

        @JvmStatic
        fun stub(): CompanyBonusInfo = STUB
    }
}
