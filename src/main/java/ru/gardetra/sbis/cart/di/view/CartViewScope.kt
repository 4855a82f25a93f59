package ru.gardetra.sbis.cart.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Зависимости на время жизни экрана корзины.
 */
@Scope
@Retention(RUNTIME)
annotation class CartViewScope
