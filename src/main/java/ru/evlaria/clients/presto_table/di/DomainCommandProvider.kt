package ru.evlaria.clients.presto_table.di

import ru.evlaria.clients.domain.user_settings.UserSettingsCommandProvider
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.order_from_table.OrderFromTableCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider

/**
 * Команды доменных модулей для заказа со стола.
 */
class DomainCommandProvider(
    val companyCommandProvider: CompanyCommandProvider,
    val currentOrderCommandProvider: CurrentOrderCommandProvider,
    val orderFromTableCommandProvider: OrderFromTableCommandProvider,
    val paymentCommandProvider: PaymentCommandProvider,
    val purchaseCommandProvider: PurchaseCommandProvider,
    val reviewCommandProvider: ReviewCommandProvider,
    val cartCommandProvider: CartCommandProvider,
    val userSettingsCommandProvider: UserSettingsCommandProvider,
    val promocodeCommandProvider: PromocodeCommandProvider
)
