package ru.gardetra.sbis.showcase.purchasedetails.di

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.domain.advertising.AdvertisingCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.geolocation_address.GeoLocationAddressCommandProvider
import ru.obnera.domain.order.OrderCommandProvider
import ru.obnera.domain.order_from_table.OrderFromTableCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_certificate.CertificateCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider

/**
 * Провайдеры доменных команд экрана деталей покупки.
 */
data class DomainCommandProvider(
    val companyCommandProvider: CompanyCommandProvider,
    val orderFromTableCommandProvider: OrderFromTableCommandProvider,
    val reviewCommandProvider: ReviewCommandProvider,
    val geoLocationAddressCommandProvider: GeoLocationAddressCommandProvider,
    val orderCommandProvider: OrderCommandProvider,
    val purchaseCommandProvider: PurchaseCommandProvider,
    val paymentCommandProvider: PaymentCommandProvider,
    val referralCommandProvider: ReferralCommandProvider,
    val promocodeCommandProvider: PromocodeCommandProvider,
    val currentOrderCommandProvider: CurrentOrderCommandProvider,
    val certificateCommandProvider: CertificateCommandProvider,
    val advertisingCommandProvider: AdvertisingCommandProvider,
)
