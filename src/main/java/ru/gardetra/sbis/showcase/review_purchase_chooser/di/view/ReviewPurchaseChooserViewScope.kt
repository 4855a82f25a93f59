package ru.gardetra.sbis.showcase.review_purchase_chooser.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one ReviewPurchaseChooserViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class ReviewPurchaseChooserViewScope
