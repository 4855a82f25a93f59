package ru.gardetra.sbis.catalog_screens.presentation.vat_rate.view

import ru.gardetra.sbis.catalog_decl.screens.vat_rate.VatRateModel

/** Действия на панели из [VatRatePanelView]. */
interface VatRatePanelActions {
    /**
     * Вызывается после обновления модели по панели.
     *
     * @param model Обновленная модель по панели.
     * @param needClose True, если запрос на закрытие панели.
     */
    fun updateVatRateModel(model: VatRateModel, needClose: Boolean = false)
}
