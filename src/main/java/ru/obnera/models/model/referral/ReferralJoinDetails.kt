/*
 * Collects what a client has in a company's bonus program: card, share bonuses, bonus counts,
 * discount and loyalty types, cashback thresholds and an issued promocode. The companion supplies
 * one empty placeholder instance.
 */
package ru.obnera.models.model.referral

import ru.obnera.models.model.Promocode
import ru.obnera.models.model.discountcard.CardInfo
import ru.obnera.models.model.discountcard.LoyaltyType
import ru.gardetra.sbis.discount_cards.generated.DiscountType
import ru.gardetra.sbis.discount_cards.generated.Threshold

/**
 * Участие клиента в бонусной программе компании.
 *
 * @property card карта клиента, null - карты нет.
 * @property cashbackThresholdList условия начисления бонусов.
 * @property issuedPromocode промокод, выданный при вступлении.
 */
data class ReferralJoinDetails(
    val card: CardInfo?,
    val bonusesInfo: ReferralBonusesInfo,
    val bonusesCount: Int,
    val earnedBonuses: Int,
    val purchasesBonuses: Int,
    val recommendationsBonuses: Int,
    val maxFriendPercent: Int,
    val discountType: DiscountType,
    val loyaltyType: LoyaltyType,
    val cashbackThresholdList: List<Threshold>,
    val hasReferralProgram: Boolean,
    val issuedPromocode: Promocode?
) {

    companion object {

        /**
         * Built on the first stub() call and reused after that. It has no card or promocode, zero
         * counts, UNKNOWN discount and loyalty types, and empty lists and strings. by lazy is
         * synchronized by default, so concurrent first calls still get one instance.
         */
        private val STUB by lazy {
            ReferralJoinDetails(
                null, ReferralBonusesInfo(0, 0, emptyList(), "", ""), 0, 0, 0, 0, 0,
                DiscountType.UNKNOWN, LoyaltyType.UNKNOWN, emptyList(), false, null
            )
        }

        @JvmStatic
        fun stub(): ReferralJoinDetails = STUB
    }
}
