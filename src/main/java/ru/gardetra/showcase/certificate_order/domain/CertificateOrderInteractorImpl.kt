/*
 * Implements the certificate-order interactor by passing each call straight through. Certificate
 * questions (gift availability, whether a certificate can be bought, gift delivery settings) go to
 * the certificate command wrapper. Cart creation and updates go to the cart command wrapper. No
 * method adds threading, caching or error handling of its own. Each returns the wrapper's Single
 * or Observable as is, so subscribers see exactly what the wrapper emits or fails with.
 */
package ru.gardetra.showcase.certificate_order.domain

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.obnera.domain.syroria_certificate.command.CertificateCommandWrapper
import ru.obnera.models.model.CertificateGiftDeliverySettings
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.showcase.certificate_order.contract.internal.CertificateOrderInteractor

class CertificateOrderInteractorImpl internal constructor(
        private val certificateCommandWrapper: CertificateCommandWrapper,
        private val cartCommandWrapper: CartCommandWrapper
) : BaseInteractor(), CertificateOrderInteractor {

    override fun availableGiftCertificate(companyUuid: UUID): Single<Boolean> {
        return certificateCommandWrapper.availableGiftCertificate(companyUuid)
    }

    override fun canBuyCertificate(companyUuid: UUID): Single<Boolean> {
        return certificateCommandWrapper.canBuyCertificate(companyUuid)
    }

    override fun getCertificateGiftDeliverySettings(companyUuid: UUID): Single<CertificateGiftDeliverySettings> {
        return certificateCommandWrapper.getCertificateGiftDeliverySettings(companyUuid)
    }

    override fun initCart(settings: InitCartParams): Single<UUID> {
        return cartCommandWrapper.initCart(settings)
    }

    /**
     * Adding a certificate uses the cart's general update call with the same InitCartParams, so
     * the emitted CartItem values come from that update stream.
     */
    override fun addCertificateToCart(cartItem: CartItem, settings: InitCartParams): Observable<CartItem> {
        return cartCommandWrapper.update(cartItem, settings)
    }

}
