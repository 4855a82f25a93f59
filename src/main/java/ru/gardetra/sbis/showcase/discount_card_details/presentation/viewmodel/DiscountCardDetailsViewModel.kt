package ru.gardetra.sbis.showcase.discount_card_details.presentation.viewmodel

import androidx.lifecycle.ViewModel
import ru.obnera.models.model.discountcard.CardInfo

/**
 * Состояние экрана деталей дисконтной карты: загруженная карта переживает пересоздание экрана.
 */
class DiscountCardDetailsViewModel : ViewModel() {

    /** Карта; null - ещё не загружена. */
    var card: CardInfo? = null
}
