/*
 * Scope annotation: bindings marked with it are kept once per PurchaseComponent.
 */
package ru.obnera.domain.syroria_purchase.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PurchaseScope
