package ru.gardetra.sbis.showcase.review_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the ReviewDetails module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class ReviewDetailsScope
