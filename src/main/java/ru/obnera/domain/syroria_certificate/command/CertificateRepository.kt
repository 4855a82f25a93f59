/*
 * Defines the certificate data contract. BaseListRepository's list, refresh and refresh-event
 * subscription over CSGlobalFilter cover the user's certificate documents. Per-certificate actions
 * are keyed by UUID, and company-level sale checks, delivery settings and nomenclature queries are
 * keyed by company UUID or an Int id.
 */
package ru.obnera.domain.syroria_certificate.command

import java.util.Date
import java.util.HashMap
import java.util.UUID
import ru.evlaria.clients.common.generated.CertificateFilter
import ru.evlaria.clients.common.generated.CertificateGiftDeliverySettings
import ru.evlaria.clients.common.generated.CertificateNomenclature
import ru.evlaria.clients.common.generated.CertificatesRefreshedCallback
import ru.gardetra.sbis.certificates_core.generated.DocumentModel
import ru.gardetra.sbis.certificates_saby_get.generated.CSGlobalFilter
import ru.gardetra.sbis.certificates_saby_get.generated.DataRefreshedCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Репозиторий сертификатов пользователя и сертификатов, продаваемых компаниями.
 */
internal interface CertificateRepository :
    BaseListRepository<ListResult<DocumentModel, HashMap<String, String>>, CSGlobalFilter, DataRefreshedCallback> {

    fun getDetails(certificateUuid: UUID): DocumentModel

    /**
     * ownerUuid may be null. The implementation passes it through as given.
     */
    fun getDetailsAsync(certificateUuid: UUID, ownerUuid: UUID?): DocumentModel

    /**
     * In CertificateRepositoryImpl this subscribes to the same dataRefreshed event as
     * subscribeDataRefreshedEvent.
     */
    fun setDetailsDataRefreshCallback(callback: DataRefreshedCallback): Subscription

    fun removeCertificate(certificateUuid: UUID)

    fun blockCertificate(certificateUuid: UUID)

    fun pinCertificate(certificateUuid: UUID, pinned: Boolean)

    /**
     * start and end are used only when freeze is true, and then both must be non-null.
     */
    fun freezeCertificate(certificateUuid: UUID, freeze: Boolean, start: Date?, end: Date?)

    fun availableGiftCertificate(companyUuid: UUID): Boolean

    fun canBuyCertificate(companyUuid: UUID): Boolean

    fun getGiftCertificateDeliverySettings(companyUuid: UUID): CertificateGiftDeliverySettings

    /**
     * Nomenclature items are addressed by an Int id rather than a UUID.
     */
    fun getNomenclatureDetails(certificateId: Int): CertificateNomenclature

    fun subscribeNomenclatureDataRefreshed(callback: CertificatesRefreshedCallback): Subscription

    fun listNomenclature(filter: CertificateFilter): List<CertificateNomenclature>
}
