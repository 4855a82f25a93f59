/*
 * Supplies the certificate details screen as a parcelable creator that builds the fragment later
 * from two UUIDs.
 */
package ru.gardetra.sbis.showcase.certificate_details.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.obnera.declaration.feature.certificate_details.ui.CertificateDetailsFragmentProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.showcase.certificate_details.presentation.view.CertificateDetailsFragment

/**
 * Реализация фичи деталей сертификата.
 */
internal class CertificateDetailsFeature : CertificateDetailsFragmentProvider {

    /**
     * paymentTemplateUuid is passed as the creator's second argument, where it is stored as
     * ownerUuid.
     */
    override fun getCertificateDetailsCreator(certificateUuid: UUID, paymentTemplateUuid: UUID): ContentCreatorParcelable =
        CertificateDetailsContentCreator(certificateUuid, paymentTemplateUuid)
}

/**
 * Создаёт фрагмент деталей сертификата [certificateUuid] владельца [ownerUuid], когда контейнер
 * показывает содержимое.
 */
@Parcelize
internal class CertificateDetailsContentCreator(
    private val certificateUuid: UUID,
    private val ownerUuid: UUID
) : ContentCreatorParcelable {

    /**
     * The fragment receives the two stored UUIDs in the order they were passed to the constructor.
     */
    override fun createFragment(): Fragment = CertificateDetailsFragment.newInstance(certificateUuid, ownerUuid)
}
