package ru.obnera.chips_menu.chips_menu.di

import ru.obnera.domain.current_order.CurrentOrderCommandProvider
import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider

/**
 * Доменные команды, с которыми работает меню-чипсы.
 */
data class DomainCommandProvider(
    val menuCommandProvider: MenuCommandProvider,
    val cartCommandProvider: CartCommandProvider,
    val queueDomainCommandProvider: QueueDomainCommandProvider,
    val currentOrderCommandProvider: CurrentOrderCommandProvider
)
