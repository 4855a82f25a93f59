package ru.gardetra.sbis.additional_nomenclatures.di

import ru.gardetra.sbis.cart_domain.CartCommandProvider
import ru.gardetra.sbis.menu_domain.MenuCommandProvider

/**
 * Предоставляет команды домена корзины и меню
 */
internal data class DomainCommandProvider(
    val cartCommandProvider: CartCommandProvider,
    val menuCommandProvider: MenuCommandProvider
) {
}
