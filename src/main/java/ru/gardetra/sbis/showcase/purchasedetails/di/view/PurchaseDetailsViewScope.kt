package ru.gardetra.sbis.showcase.purchasedetails.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one PurchaseDetailsViewComponent instance, nested inside PurchaseDetailsScope.
 */
@Scope
@Retention(RUNTIME)
annotation class PurchaseDetailsViewScope
