/*
 * A router callback that starts the purchase flow for one certificate nomenclature. It builds the
 * order flow parameters from that model and from the presenter's company.
 */
package ru.gardetra.showcase.company_details_about.presentation.presenter

import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.certificate.isCertificateType
import ru.obnera.models.model.getMetricaText
import ru.gardetra.showcase.company_details_about.contract.internal.CompanyDetailsAboutRouter

/**
 * Opens the order flow for purchasing a certificate or an abonnement.
 */
internal class CertificateItemClickAction(
    private val model: CertificateNomenclature,
    private val presenter: CompanyDetailsAboutPresenter
) : (CompanyDetailsAboutRouter) -> Unit {

    override fun invoke(router: CompanyDetailsAboutRouter) {
        // The flow type comes from the model: certificate types get CERTIFICATE_PURCHASING and any
        // other nomenclature gets ABONNEMENT_PURCHASING. The whole model is passed on, along with
        // its use type and the company's metrics text.
        router.toOrderFlow(
            params = OrderFlowParams(
                companyUuid = model.companyUuid,
                orderFlowType = if (model.isCertificateType()) OrderFlowType.CERTIFICATE_PURCHASING
                else OrderFlowType.ABONNEMENT_PURCHASING,
                certificateUseType = model.useType,
                certificateNomenclature = model,
                companyMetricsText = presenter.company.getMetricaText(),
            )
        )
    }
}
