package ru.gardetra.sbis.showcase.review_purchase_chooser.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the ReviewPurchaseChooser module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class ReviewPurchaseChooserScope
