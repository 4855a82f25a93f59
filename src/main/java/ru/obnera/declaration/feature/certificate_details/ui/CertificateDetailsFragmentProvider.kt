package ru.obnera.declaration.feature.certificate_details.ui

import java.util.UUID
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи экрана сертификата.
 */
interface CertificateDetailsFragmentProvider : Feature {

    /**
     * Содержимое панели сертификата [certificateUuid]; [paymentTemplateUuid] - шаблон оплаты или NIL_UUID.
     */
    fun getCertificateDetailsCreator(certificateUuid: UUID, paymentTemplateUuid: UUID): ContentCreatorParcelable
}
