/*
 * Holds referral bonus counts, a list of referral levels and share texts, each mutable and
 * defaulted.
 */
package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

@Keep
data class ReferralShareInfo (
	var bonusCount: Int? = null,
	var greetingBonusCount: Int? = null,
	var levels: ArrayList<ReferralLevel> = arrayListOf(),
	var bonusDescription: String? = null,
	var shareMessage: String? = null
)
