package ru.gardetra.sbis.showcase.reviewlist.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the ReviewList module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class ReviewListScope
