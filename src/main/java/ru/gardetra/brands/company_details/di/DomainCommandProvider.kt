package ru.gardetra.brands.company_details.di

import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.obnera.domain.discount_card.DiscountCardCommandProvider
import ru.obnera.domain.syroria_referral.ReferralCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider

/**
 * Команды доменного слоя для карточки компании.
 */
data class DomainCommandProvider(
    val companyCommandProvider: CompanyCommandProvider,
    val discountCardCommandProvider: DiscountCardCommandProvider,
    val referralCommandProvider: ReferralCommandProvider,
    val cartCommandProvider: CartCommandProvider,
    val queueDomainCommandProvider: QueueDomainCommandProvider,
    val menuCommandProvider: MenuCommandProvider,
    val currentOrderCommandProvider: CurrentOrderCommandProvider
)
