/*
 * Declares the domain operations behind the certificate details screen as RxJava streams. Reads
 * return Observables that may emit more than once, state changes return Completables that only
 * signal completion or error, and renewal and wallet linking each return a single value.
 */
package ru.gardetra.sbis.showcase.certificate_details.contract.internal

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import kotlin.Throws
import ru.evlaria.clients.common.generated.CurrentOrderException
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.models.model.certificate.CertificateGPayData
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificates_saby_get.generated.DataRefreshedCallback
import ru.gardetra.sbis.platform.generated.Subscription

interface CertificateDetailsInteractor {
    fun getDetails(certificateUuid: UUID): Observable<Certificate>
    fun getDetailsAsync(certificateUuid: UUID, ownerUuid: UUID): Observable<Certificate>
    /**
     * Emits the Subscription tied to the given callback rather than certificate data.
     */
    fun setDetailsDataRefreshCallback(callback: DataRefreshedCallback): Observable<Subscription>
    /**
     * Both dates are nullable, so a freeze can be requested without a start, without an end, or
     * without either.
     */
    fun freezeCertificate(certificateUuid: UUID, start: Date?, end: Date?): Completable
    fun unfreezeCertificate(certificateUuid: UUID): Completable
    fun blockCertificate(certificateUuid: UUID): Completable
    fun removeCertificate(certificateUuid: UUID): Completable
    @Throws(CurrentOrderException::class, SbisException::class)
    fun renewCertificate(
        companyUuid: UUID,
        orderFlowType: OrderFlowType,
        certificateUuid: UUID,
        customNominal: BigDecimal?
    ): Single<OrderCreationResult>
    /**
     * Produces the link string in the form that CertificateDetailsRouter.openWallet takes.
     */
    fun getGPayCertificateWalletLink(data: CertificateGPayData): Single<String>
}
