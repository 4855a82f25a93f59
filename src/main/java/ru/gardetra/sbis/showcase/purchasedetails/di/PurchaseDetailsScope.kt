package ru.gardetra.sbis.showcase.purchasedetails.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the purchase details module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class PurchaseDetailsScope
