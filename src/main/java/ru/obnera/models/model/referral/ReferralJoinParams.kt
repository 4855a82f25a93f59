package ru.obnera.models.model.referral

import java.util.UUID

/**
 * Вступление в реферальную программу компании [companyUuid] по приглашению [refereeUuid].
 */
data class ReferralJoinParams(
    val companyUuid: UUID,
    val joinType: JoinType,
    val refereeUuid: UUID?
) {

    /**
     * То же, что [joinType].
     */
    val type: JoinType
        get() = joinType
}
