/*
 * Binds the repository and command wrapper interfaces to their implementations. Neither method has
 * a scope, so each request builds a new object; the wrapper receives whatever repository Dagger
 * supplies.
 */
package ru.gardetra.sbis.cart_domain.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapper
import ru.gardetra.sbis.cart_domain.command.CartCommandWrapperImpl
import ru.gardetra.sbis.cart_domain.command.CartRepository
import ru.gardetra.sbis.cart_domain.command.CartRepositoryImpl

/**
 * Модуль домена корзины.
 */
@Module
class CartModule {

    @Provides
    internal fun provideRepository(): CartRepository = CartRepositoryImpl()

    @Provides
    internal fun provideCartCommandWrapper(repository: CartRepository): CartCommandWrapper =
        CartCommandWrapperImpl(repository)
}
