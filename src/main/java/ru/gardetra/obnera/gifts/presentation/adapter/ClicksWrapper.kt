package ru.gardetra.obnera.gifts.presentation.adapter

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.obnera.models.model.gifts.GiftNomenclature

/**
 * The default MutableSharedFlow has no replay and no buffer. emit suspends until all collectors
 * take the click, and with no collector the click is dropped.
 */
class ClicksWrapper {
    /**
     * Shared flow для клика по айтему номенклатуры
     */
    val itemClicks = MutableSharedFlow<GiftNomenclature>()
}
