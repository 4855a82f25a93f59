package ru.obnera.models.model.referral

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Бонусы за рекомендации: сколько получит клиент и друг, и уровни друзей [levels].
 */
data class ReferralBonusesInfo(
    val bonusCount: Int,
    val greetingBonusCount: Int,
    val levels: List<ReferralBonusLevelInfo>,
    val bonusDescription: String,
    val shareMessage: String
)

/**
 * Уровень друзей: процент начисления, бонусы и друзья этого уровня.
 */
@Parcelize
data class ReferralBonusLevelInfo(
    val percent: Int,
    val bonusesCount: Int,
    val friendsCount: String,
    val friends: List<ReferralFriend>
) : Parcelable

/**
 * Приглашённый друг и бонусы за него.
 */
@Parcelize
data class ReferralFriend(
    val name: String,
    val firstName: String,
    val lastName: String,
    val image: String,
    val bonusesCount: Int
) : Parcelable
