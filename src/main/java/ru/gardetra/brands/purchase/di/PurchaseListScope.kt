package ru.gardetra.brands.purchase.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope компонента покупок.
 */
@Scope
@Retention(RUNTIME)
annotation class PurchaseListScope
