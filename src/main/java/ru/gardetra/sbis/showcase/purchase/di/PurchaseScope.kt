package ru.gardetra.sbis.showcase.purchase.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the purchase list module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class PurchaseScope
