/*
 * Pushes a loaded company config into the presenter's config subject, so that its subscribers get
 * the new value.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.obnera.models.model.company_config.CompanyConfig

internal class CompanyConfigLoadedAction(private val presenter: OrderFlowPresenter) : (CompanyConfig) -> Unit {
    override fun invoke(config: CompanyConfig) {
        presenter.companyConfigSubject.onNext(config)
    }
}
