package ru.gardetra.showcase.certificate_order.contract.internal

import io.reactivex.Observable
import io.reactivex.Single

import java.util.UUID

import ru.obnera.models.model.CertificateGiftDeliverySettings
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams
import ru.gardetra.sbis.common_catalog_items_decl.models.cart.CartItem
import ru.gardetra.showcase.appcommon.arch.router.OrderFlowContract

/** Бизнес логика для фичи "Оформление подарочного сертификата". */
interface CertificateOrderInteractor : OrderFlowContract.Interactor {

    /**
     * Получить настройки доставки подарочного сертификата
     */
    fun getCertificateGiftDeliverySettings(companyUuid: UUID): Single<CertificateGiftDeliverySettings>

    /**
     * Возможно ли приобретение сертификата
     */
    fun canBuyCertificate(companyUuid: UUID): Single<Boolean>

    /**
     * Доступно ли приобретение подарочного сертификата
     */
    fun availableGiftCertificate(companyUuid: UUID): Single<Boolean>

    /**
     * Добавить сертификат в корзину
     */
    fun addCertificateToCart(cartItem: CartItem, cartParams: InitCartParams): Observable<CartItem>
}
