package ru.gardetra.sbis.cart.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни фичи корзины.
 */
@Scope
@Retention(RUNTIME)
annotation class CartScope
