package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Kept from shrinker removal and renaming. Every field has a default: counters start at 0, enums
 * at UNKNOWN, and card, walletInfo and issuedPromocode at null. All fields are mutable vars, so
 * equals and hashCode change when a field changes.
 */
@Keep
data class ReferralJoinDetails(
    // карта
    var card: CardInfo? = null,

    // информация для формирования рекомендации другу
    var referralShareInfo: ReferralShareInfo = ReferralShareInfo(),

    // количество имеющихся бонусов
    var bonusesCount: Int = 0,

    // общее количество заработанных бонусов
    var earnedBonuses: Int = 0,

    // общее количество бонусов, заработанных за покупки друзей
    var purchasesBonuses: Int = 0,

    // общее количество бонусов, заработанных за рекомендации друзей
    var recommendationsBonuses: Int = 0,

    // максимальный процент начисления бонусов
    var maxFriendPercent: Int = 0,

    // Инфо о бонусном счете
    var walletInfo: WalletInfo? = null,

    // Тип скидки
    var discountType: DiscountType = DiscountType.UNKNOWN,

    // Тип карты лояльности
    var loyaltyType: LoyaltyType = LoyaltyType.UNKNOWN,

    // условия начисления бонусов
    var thresholds: ArrayList<Threshold> = arrayListOf(),

    // Подключена ли пользователю реферальная программа
    var hasReferralProgram: Boolean = false,

    // инфо по промокоду
    var issuedPromocode: Promocode? = null
) {
}
