/*
 * Passes chip clicks from list rows to whoever collects them, through one shared flow instance.
 */
package ru.gardetra.sbis.accounting_characteristics.presentation.adapter

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.common_catalog_items_decl.models.accounting_caracteristics.CharacteristicsAccountingChips

/**
 * Нажатия на варианты учётных характеристик в списке.
 */
class ClicksWrapper {
    /**
     * There is no replay, so clicks made while nothing collects are dropped; one extra slot lets
     * tryEmit succeed while a collector is busy.
     */
    val itemClicks = MutableSharedFlow<CharacteristicsAccountingChips>(extraBufferCapacity = 1)
}
