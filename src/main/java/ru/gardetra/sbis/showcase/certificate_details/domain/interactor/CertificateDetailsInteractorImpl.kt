/*
 * Implements the certificate-details interactor by forwarding each call to one of three injected
 * command wrappers, with no caching, threading or mapping of its own. Certificate reads, the
 * refresh callback, freezing, blocking and removal go to the certificate wrapper. Renewal goes to
 * the current-order wrapper, and the wallet link goes to the Google Pay wallet wrapper. The
 * Observable, Completable or Single the wrapper returns is passed back unchanged, so scheduling
 * and error delivery are decided by the wrapper and the subscriber.
 */
package ru.gardetra.sbis.showcase.certificate_details.domain.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.evlaria.clients.common.generated.OrderCreationResult
import ru.evlaria.clients.domain.syroria_google_pay_wallet.command.GPayWalletCommandWrapper
import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.obnera.models.model.OrderFlowType
import ru.obnera.models.model.certificate.Certificate
import ru.obnera.models.model.certificate.CertificateGPayData
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificates_saby_get.generated.DataRefreshedCallback
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.showcase.certificate_details.contract.internal.CertificateDetailsInteractor
import java.math.BigDecimal
import java.util.Date
import java.util.UUID

/**
 * Реализация IInteractor для контракта [CertificateDetailsInteractor].
 */
internal class CertificateDetailsInteractorImpl (
        private val certificateCommandWrapper: CertificateCommandWrapper,
        private val gPayWalletCommandWrapper: GPayWalletCommandWrapper,
        private val currentOrderCommandWrapper: CurrentOrderCommandWrapper
) : CertificateDetailsInteractor, BaseInteractor() {

    /**
     * Reads details by certificate id alone, whereas getDetailsAsync below also passes the owner
     * id to the wrapper.
     */
    override fun getDetails(certificateUuid: UUID): Observable<Certificate> {
        return certificateCommandWrapper.getDetails(certificateUuid)
    }

    override fun getDetailsAsync(certificateUuid: UUID, ownerUuid: UUID) : Observable<Certificate> {
        return certificateCommandWrapper.getDetailsAsync(certificateUuid, ownerUuid)
    }

    /**
     * Emits the Subscription the certificate wrapper produces when the callback is registered.
     */
    override fun setDetailsDataRefreshCallback(callback: DataRefreshedCallback): Observable<Subscription> {
        return certificateCommandWrapper.setDetailsDataRefreshCallback(callback)
    }

    /**
     * Unfreezing reuses the freeze command with the flag set to false and both period dates null,
     * so freeze and unfreeze share one wrapper entry point.
     */
    override fun unfreezeCertificate(certificateUuid: UUID): Completable {
        return certificateCommandWrapper.freezeCertificate(certificateUuid, false, null, null)
    }

    /**
     * Passes true with the optional start and end dates; either may be null and both are forwarded
     * exactly as given.
     */
    override fun freezeCertificate(
        certificateUuid: UUID,
        start: Date?,
        end: Date?
    ): Completable {
        return certificateCommandWrapper.freezeCertificate(certificateUuid, true, start, end)
    }

    override fun blockCertificate(certificateUuid: UUID): Completable {
        return certificateCommandWrapper.blockCertificate(certificateUuid)
    }

    override fun removeCertificate(certificateUuid: UUID): Completable {
        return certificateCommandWrapper.removeCertificate(certificateUuid)
    }

    /**
     * The Throws annotation only declares SbisException to Java callers; the body returns the
     * wrapper's Single directly and forwards customNominal even when it is null.
     */
    @Throws(SbisException::class)
    override fun renewCertificate(
        companyUuid: UUID,
        orderFlowType: OrderFlowType,
        certificateUuid: UUID,
        customNominal: BigDecimal?
    ): Single<OrderCreationResult> {
        return currentOrderCommandWrapper.renewCertificate(companyUuid, orderFlowType, certificateUuid, customNominal)
    }

    /**
     * The wallet link arrives as a plain String from the Google Pay wallet wrapper for the given
     * certificate data.
     */
    override fun getGPayCertificateWalletLink(data: CertificateGPayData): Single<String> {
        return gPayWalletCommandWrapper.getGPayCertificateWalletLink(data)
    }
}
