package ru.gardetra.sbis.showcase.review_details.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one ReviewDetailsViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class ReviewDetailsViewScope
