package ru.gardetra.brands.purchase.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope экрана покупок.
 */
@Scope
@Retention(RUNTIME)
annotation class PurchaseListViewScope
