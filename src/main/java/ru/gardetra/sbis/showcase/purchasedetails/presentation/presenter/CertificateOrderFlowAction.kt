/*
 * Opens the purchase flow for a certificate or subscription nomenclature when given the details
 * router. The flow type is derived from the model itself.
 */
package ru.gardetra.sbis.showcase.purchasedetails.presentation.presenter

import ru.obnera.models.model.OrderFlowParams
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.obnera.models.model.certificate.isCertificateType
import ru.gardetra.sbis.showcase.purchasedetails.contract.internal.PurchaseDetailsRouter

/**
 * Открывает экран покупки сертификата или абонемента.
 *
 * @property model  модель номенклатуры сертификата/абонемента.
 */
internal class CertificateOrderFlowAction(
    private val model: CertificateNomenclature
) : (PurchaseDetailsRouter) -> Unit {

    override fun invoke(router: PurchaseDetailsRouter) {
        // isCertificateType true gives CERTIFICATE_PURCHASING and false gives
        // ABONNEMENT_PURCHASING. The company UUID, use type and the whole model go into
        // OrderFlowParams alongside it.
        router.toCertificateOrderFlow(
            OrderFlowParams(
                companyUuid = model.companyUuid,
                orderFlowType = if (model.isCertificateType) OrderFlowType.CERTIFICATE_PURCHASING
                else OrderFlowType.ABONNEMENT_PURCHASING,
                certificateUseType = model.useType,
                certificateNomenclature = model
            )
        )
    }
}
