/*
 * Backs CertificateRepository with two manager holders. Operations on the user's certificate
 * documents (list, refresh, read, hide, block, pin, freeze and refresh events) go to the IManager
 * from documents. Company sale checks, delivery settings and nomenclature go to the
 * CertificateManager from certificates. Every method calls get() on its holder per call and
 * returns the manager's answer unchanged, apart from the non-null assertions.
 */
package ru.obnera.domain.syroria_certificate.command

import java.util.Date
import java.util.HashMap
import java.util.UUID
import ru.evlaria.clients.common.generated.CertificateFilter
import ru.evlaria.clients.common.generated.CertificateGiftDeliverySettings
import ru.evlaria.clients.common.generated.CertificateManager
import ru.evlaria.clients.common.generated.CertificateNomenclature
import ru.evlaria.clients.common.generated.CertificatesRefreshedCallback
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.certificates_saby_get.generated.CSGlobalFilter
import ru.gardetra.sbis.certificates_saby_get.generated.DataRefreshedCallback
import ru.gardetra.sbis.certificates_saby_get.generated.IManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Сертификаты пользователя - через [IManager], продаваемые компаниями - через [CertificateManager].
 */
internal class CertificateRepositoryImpl(
    private val documents: DependencyProvider<IManager>,
    private val certificates: DependencyProvider<CertificateManager>
) : CertificateRepository {

    override fun list(filter: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>> =
        documents.get().list(filter)

    override fun refresh(filter: CSGlobalFilter): ListResult<DocumentModel, HashMap<String, String>> =
        documents.get().refresh(filter)

    /**
     * Each call adds a new subscription to dataRefreshed. setDetailsDataRefreshCallback subscribes
     * to the same event, so callbacks registered through either method are notified by it.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedCallback): Subscription =
        documents.get().dataRefreshed().subscribe(callback)

    /**
     * The !! turns a null read into NullPointerException, so a missing certificate fails here
     * instead of reaching callers as null.
     */
    override fun getDetails(certificateUuid: UUID): DocumentModel =
        documents.get().read(certificateUuid)!!

    /**
     * Follows the same null rule as getDetails. ownerUuid is forwarded as given, null included.
     */
    override fun getDetailsAsync(certificateUuid: UUID, ownerUuid: UUID?): DocumentModel =
        documents.get().readAsync(certificateUuid, ownerUuid)!!

    override fun setDetailsDataRefreshCallback(callback: DataRefreshedCallback): Subscription =
        documents.get().dataRefreshed().subscribe(callback)

    override fun removeCertificate(certificateUuid: UUID) = documents.get().hide(certificateUuid)

    override fun blockCertificate(certificateUuid: UUID) {
        documents.get().blockDocument(certificateUuid, "")
    }

    override fun pinCertificate(certificateUuid: UUID, pinned: Boolean) =
        documents.get().setPinned(certificateUuid, pinned)

    /**
     * When freeze is true, both start and end must be non-null or !! throws NullPointerException.
     * When it is false, the dates are ignored and unfreeze is called.
     */
    override fun freezeCertificate(certificateUuid: UUID, freeze: Boolean, start: Date?, end: Date?) {
        if (freeze) documents.get().freeze(certificateUuid, start!!, end!!) else documents.get().unfreeze(certificateUuid)
    }

    override fun availableGiftCertificate(companyUuid: UUID): Boolean =
        certificates.get().availableGiftCertificate(companyUuid)

    override fun canBuyCertificate(companyUuid: UUID): Boolean =
        certificates.get().canBuyCertificate(companyUuid)

    override fun getGiftCertificateDeliverySettings(companyUuid: UUID): CertificateGiftDeliverySettings =
        certificates.get().getGiftCertificateDeliverySettings(companyUuid)

    /**
     * A null nomenclature from CertificateManager throws NullPointerException at the !!.
     */
    override fun getNomenclatureDetails(certificateId: Int): CertificateNomenclature =
        certificates.get().getDetails(certificateId)!!

    override fun subscribeNomenclatureDataRefreshed(callback: CertificatesRefreshedCallback): Subscription =
        certificates.get().certificatesRefreshed().subscribe(callback)

    override fun listNomenclature(filter: CertificateFilter): List<CertificateNomenclature> =
        certificates.get().getCertificates(filter)
}
