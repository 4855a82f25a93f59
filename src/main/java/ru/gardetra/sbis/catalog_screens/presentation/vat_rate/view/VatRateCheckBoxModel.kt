package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

/**
 * Модель флажка панели ставки НДС.
 * @param title подпись
 * @param isChecked флажок установлен
 * @param isReadOnly флажок нельзя изменить
 */
internal data class VatRateCheckBoxModel(
    val title: String,
    val isChecked: Boolean,
    val isReadOnly: Boolean = false
)
