package ru.obnera.domain.current_order.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Зависимости на время жизни текущего заказа.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CurrentOrderScope
