package ru.gardetra.showcase.referral_card_details.presentation.viewmodel

import androidx.lifecycle.ViewModel
import ru.obnera.models.model.referral.ReferralJoinDetails

/**
 * Состояние панели реферальной карты: загруженное участие в программе и ссылка переживают
 * пересоздание экрана.
 */
class ReferralCardDetailsViewModel : ViewModel() {

    /** Участие в программе; null - ещё не загружено. */
    var joinDetails: ReferralJoinDetails? = null

    /** Реферальная ссылка клиента; null - клиент не участвует или ссылка не загружена. */
    var referralLink: String? = null
}
