package ru.obnera.models.model.referral

import java.util.UUID

/**
 * Карты клиента, полученные за рекомендации, и общее число бонусов по ним.
 */
data class ReferralCards(
    val result: List<ReferralCardInfo>,
    val totalBonusesCount: Int,
    val haveMore: Boolean
)

/**
 * Карта клиента в компании [companyUuid] с бонусами [bonusesCount].
 */
data class ReferralCardInfo(
    val id: String,
    val image: String,
    val companyUuid: UUID?,
    val companyName: String,
    val companyAddress: String,
    val companyLogoUrl: String,
    val companyBannerColor: String?,
    val bonusesCount: Int,
    val orderNum: Int
)

/**
 * Компания с реферальной программой.
 */
data class ReferralCompanyInfo(
    val uuid: UUID?,
    val name: String,
    val address: String,
    val photoUrl: String,
    val bannerColor: String?,
    val categoryIcon: String,
    val headerStyle: Int?,
    val bonusesCount: Int,
    val orderNum: Int
)
