package ru.evlaria.clients.brand.presentation.main.di

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.domain.city.CityCommandProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.consumer_tracking.ConsumerTrackingProvider
import ru.obnera.domain.order_from_table.OrderFromTableCommandProvider
import ru.obnera.domain.syroria_chat_unread_counter.ChatUnreadCounterCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.obnera.domain.support_chats.SupportChatsCommandProvider
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider

/**
 * Набор провайдеров для доступа к доменной логике.
 *
 * @param cartCommandProvider       предоставляет доступ к сценариям корзины.
 * @param companyCommandProvider    предоставляет доступ к сценариям компании.
 * @param orderFromTableCommandProvider предоставляет доступ к сценариям заказа со стола.
 * @param purchaseCommandProvider   предоставляет доступ к сценариям покупок.
 * @param reviewCommandProvider     предоставляет доступ к сценариям отзывов.
 * @param utilsCommandProvider      предоставляет доступ к вспомогательным сценариям.
 */
data class DomainCommandProvider(
    val cartCommandProvider: CartCommandProvider,
    val companyCommandProvider: CompanyCommandProvider,
    val orderFromTableCommandProvider: OrderFromTableCommandProvider,
    val purchaseCommandProvider: PurchaseCommandProvider,
    val reviewCommandProvider: ReviewCommandProvider,
    val utilsCommandProvider: UtilsCommandProvider,
    val chatUnreadCounterCommandProvider: ChatUnreadCounterCommandProvider,
    val supportChatsCommandProvider: SupportChatsCommandProvider,
    val cityCommandProvider: CityCommandProvider,
    val consumerTrackingProvider: ConsumerTrackingProvider
)
