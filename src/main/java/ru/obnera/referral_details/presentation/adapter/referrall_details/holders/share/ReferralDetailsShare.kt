package ru.obnera.referral_details.presentation.adapter.referrall_details.holders.share

/**
 * Элемент "поделиться" списка реферальной программы: описание бонуса и видна ли кнопка приглашения.
 */
internal data class ReferralDetailsShare(
    val bonusDescription: String,
    val referralButtonVisible: Boolean
)
