package ru.obnera.declaration.feature.certificateorder.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.EnumUseType

/**
 * Декларация фичи оформления сертификата.
 */
interface CertificateOrderFragmentProvider : Feature {

    /**
     * Фрагмент оформления сертификата компании [companyUuid].
     */
    fun getCertificateOrderFragment(
        companyUuid: UUID,
        certificateUseType: EnumUseType,
        orderFlowType: OrderFlowType
    ): Fragment
}
