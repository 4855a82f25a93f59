/*
 * Converts referral and bonus program data from the generated service models into the app models;
 * JoinType goes the other way. Nullable service strings become empty strings and nullable counts
 * become zero. UUIDs, banner colors and header styles stay nullable. Most enums cross by constant
 * name.
 */
package ru.obnera.models.model.referral

import ru.obnera.models.model.discountcard.LoyaltyType
import ru.obnera.models.model.discountcard.map
import ru.obnera.models.model.map

/**
 * bonusExists goes through valueOf, so a status name the app enum lacks throws
 * IllegalArgumentException.
 */
fun ru.evlaria.clients.common.generated.CompanyBonusInfo.map(): CompanyBonusInfo = CompanyBonusInfo(
    bonusDescription.orEmpty(),
    bonusType.orEmpty(),
    bonusDetailsLink.orEmpty(),
    inviteDetailsLink.orEmpty(),
    referralsCount ?: 0,
    CompanyBonusExists.valueOf(bonusExists.name),
    hasReferralProgram,
    discountValue ?: 0,
    isThreshold
)

fun JoinType.map(): ru.gardetra.sbis.discount_cards.generated.JoinType =
    ru.gardetra.sbis.discount_cards.generated.JoinType.valueOf(name)

/**
 * Each card goes through the ReferralCardInfo mapper below.
 */
fun ru.gardetra.sbis.discount_cards.generated.ReferralCards.map(): ReferralCards = ReferralCards(
    result.map { it.map() },
    totalBonusesCount,
    haveMore
)

fun ru.gardetra.sbis.discount_cards.generated.ReferralCardInfo.map(): ReferralCardInfo = ReferralCardInfo(
    id.orEmpty(),
    image.orEmpty(),
    companyUuid,
    companyName.orEmpty(),
    companyAddress.orEmpty(),
    companyLogoUrl.orEmpty(),
    companyBannerColor,
    bonusesCount,
    orderNum
)

fun ru.gardetra.sbis.discount_cards.generated.ReferralCompanyInfo.map(): ReferralCompanyInfo = ReferralCompanyInfo(
    uuid,
    name.orEmpty(),
    address.orEmpty(),
    photoUrl.orEmpty(),
    bannerColor,
    categoryIcon.orEmpty(),
    headerStyle,
    bonusesCount,
    orderNum
)

/**
 * Flattens nested levels and their friends. Each missing friend image becomes an empty string and
 * each missing bonus count becomes zero.
 */
fun ru.gardetra.sbis.discount_cards.generated.ReferralShareInfo.map(): ReferralBonusesInfo = ReferralBonusesInfo(
    bonusCount ?: 0,
    greetingBonusCount ?: 0,
    levels.map { level ->
        ReferralBonusLevelInfo(
            level.percent,
            level.bonusesCount ?: 0,
            level.friendsCount.orEmpty(),
            level.friends.map { ReferralFriend(it.name, it.firstName, it.lastName, it.image.orEmpty(), it.bonusesCount ?: 0) }
        )
    },
    bonusDescription.orEmpty(),
    shareMessage.orEmpty()
)

/**
 * loyaltyType is matched with a fallback: a name missing from LoyaltyType gives UNKNOWN instead of
 * throwing. discountType and thresholds stay generated service types. The share info is mapped
 * through the ReferralShareInfo mapper above.
 */
fun ru.gardetra.sbis.discount_cards.generated.ReferralJoinDetails.map(): ReferralJoinDetails = ReferralJoinDetails(
    card?.map(),
    referralShareInfo.map(),
    bonusesCount,
    earnedBonuses,
    purchasesBonuses,
    recommendationsBonuses,
    maxFriendPercent,
    discountType,
    LoyaltyType.values().firstOrNull { it.name == loyaltyType.name } ?: LoyaltyType.UNKNOWN,
    thresholds,
    hasReferralProgram,
    issuedPromocode?.map()
)
