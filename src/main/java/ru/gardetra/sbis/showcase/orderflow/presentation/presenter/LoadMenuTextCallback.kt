/*
 * Adapts OrderFlowPresenter.loadMenuText to a function of CompanyConfig; it is private, so only
 * code declared alongside it can construct it.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.obnera.models.model.company_config.CompanyConfig

/**
 * Функция загрузки текста для меню.
 */
private class LoadMenuTextCallback(
        private val presenter: OrderFlowPresenter
) : (CompanyConfig) -> Unit {
    override fun invoke(config: CompanyConfig) {
        presenter.loadMenuText(config)
    }
}
