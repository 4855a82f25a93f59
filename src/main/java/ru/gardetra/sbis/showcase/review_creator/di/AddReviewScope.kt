package ru.gardetra.sbis.showcase.review_creator.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the AddReview module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class AddReviewScope
