package ru.gardetra.sbis.cart_domain

import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.CartRepository
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Фича, предоставляющая команды корзины.
 */
interface CartCommandProvider : BaseCommandWrapperProvider<CartCommandWrapper> {

    /** Репозиторий корзины. */
    val repository: CartRepository
}
