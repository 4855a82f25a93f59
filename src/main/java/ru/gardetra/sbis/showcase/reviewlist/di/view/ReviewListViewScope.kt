package ru.gardetra.sbis.showcase.reviewlist.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one ReviewListViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class ReviewListViewScope
