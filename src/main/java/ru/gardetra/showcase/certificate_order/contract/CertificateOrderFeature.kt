/*
 * Provides the certificate order screen by returning a new CertificateOrderFragment built from the
 * given company, use type and order flow.
 */
package ru.gardetra.showcase.certificate_order.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.obnera.declaration.feature.certificateorder.ui.CertificateOrderFragmentProvider
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.EnumUseType
import ru.gardetra.showcase.certificate_order.presentation.view.CertificateOrderFragment

/**
 * Реализация фичи оформления сертификата.
 */
internal class CertificateOrderFeature : CertificateOrderFragmentProvider {

    /**
     * Passes the arguments straight to newInstance, so each call gives a separate fragment.
     */
    override fun getCertificateOrderFragment(
        companyUuid: UUID,
        certificateUseType: EnumUseType,
        orderFlowType: OrderFlowType
    ): Fragment = CertificateOrderFragment.newInstance(companyUuid, certificateUseType, orderFlowType)
}
