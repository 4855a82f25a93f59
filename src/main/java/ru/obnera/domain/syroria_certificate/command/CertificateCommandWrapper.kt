/*
 * Declares the RxJava contract for certificate work. Lists and nomenclature lists come back as
 * Observable streams, and detail loads come back as Observable too. Refresh-callback registration
 * hands back a platform Subscription. Remove, block, pin and freeze return Completable, and the
 * company-level checks, delivery settings and nomenclature details return Single.
 */
package ru.obnera.domain.syroria_certificate.command

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.obnera.models.model.CertificateGiftDeliverySettings
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.models.model.certificate.CertificateNomenclature
import ru.gardetra.sbis.certificates_saby_get.generated.DataRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription

interface CertificateCommandWrapper {

    fun getListChanges(filter: CertificateListFilter): Observable<List<Certificate>>

    fun getDetails(certificateUuid: UUID): Observable<Certificate>

    /**
     * In the implementation, a nil ownerUuid means that there is no owner, and the repository
     * receives null in its place.
     */
    fun getDetailsAsync(certificateUuid: UUID, ownerUuid: UUID): Observable<Certificate>

    fun setDataRefreshCallback(callback: DataRefreshedCallback) : Observable<Subscription>

    fun setDetailsDataRefreshCallback(callback: DataRefreshedCallback) : Observable<Subscription>

    fun removeCertificate(certificateUuid: UUID) : Completable

    fun blockCertificate(certificateUuid: UUID) : Completable

    fun pinCertificate(certificateUuid: UUID, pinned: Boolean) : Completable

    /**
     * start and end are optional and go to the repository unchanged, along with the freeze flag.
     */
    fun freezeCertificate(certificateUuid: UUID, freeze: Boolean, start: Date?, end: Date?) : Completable

    fun availableGiftCertificate(companyUuid: UUID) : Single<Boolean>

    fun canBuyCertificate(companyUuid: UUID) : Single<Boolean>

    fun getCertificateGiftDeliverySettings(companyUuid: UUID) : Single<CertificateGiftDeliverySettings>

    fun getCertificateNomenclature(certificateId: Int) : Single<CertificateNomenclature>

    fun getNomenclatureListChanges(filter: CertificateNomenclatureListFilter): Observable<List<CertificateNomenclature>>
}
