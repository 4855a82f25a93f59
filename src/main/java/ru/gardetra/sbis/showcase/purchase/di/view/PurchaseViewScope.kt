package ru.gardetra.sbis.showcase.purchase.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one PurchaseViewComponent instance, nested inside PurchaseScope.
 */
@Scope
@Retention(RUNTIME)
annotation class PurchaseViewScope
