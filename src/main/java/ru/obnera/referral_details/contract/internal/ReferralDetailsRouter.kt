package ru.obnera.referral_details.contract.internal

import java.util.UUID
import ru.obnera.models.model.referral.ReferralBonusLevelInfo

/**
 * Роутер экрана реферальной программы.
 */
internal interface ReferralDetailsRouter {

    /** Открыть друзей уровня [referralBonusLevelInfo]. */
    fun toReferralFriends(referralBonusLevelInfo: ReferralBonusLevelInfo)

    /** Открыть экран "Поделиться ссылкой" компании [companyUuid]. */
    fun toShareReferralLink(companyUuid: UUID)
}
