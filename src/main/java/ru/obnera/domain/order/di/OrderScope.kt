/*
 * Scope marking bindings that are created once per OrderComponent.
 */
package ru.obnera.domain.order.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderScope
