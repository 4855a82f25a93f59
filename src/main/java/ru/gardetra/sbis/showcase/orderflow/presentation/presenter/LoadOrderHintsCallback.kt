/*
 * Adapts OrderFlowPresenter.loadOrderHints to a CompanyConfig function; StartOrderFlowInitBlock
 * hands it to loadAdditionalData everywhere except the delivery flow.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.obnera.models.model.company_config.CompanyConfig

/**
 * Функция загрузки подсказок.
 */
internal class LoadOrderHintsCallback(
        private val presenter: OrderFlowPresenter
) : (CompanyConfig) -> Unit {

    override fun invoke(config: CompanyConfig) {
        presenter.loadOrderHints(config)
    }

}
