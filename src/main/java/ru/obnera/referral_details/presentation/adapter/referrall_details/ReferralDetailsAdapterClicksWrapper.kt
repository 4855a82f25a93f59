package ru.obnera.referral_details.presentation.adapter.referrall_details

import ru.obnera.models.model.referral.ReferralBonusLevelInfo

/**
 * Нажатия в списке реферальной программы: адаптер вызывает, презентер назначает обработчики.
 */
internal class ReferralDetailsAdapterClicksWrapper {

    /** Нажата кнопка "Пригласить друга". */
    var onShareClick: () -> Unit = {}

    /** Нажат уровень друзей. */
    var onLevelClick: (ReferralBonusLevelInfo) -> Unit = {}
}
