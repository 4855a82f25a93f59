/*
 * Runtime-retained javax.inject scope; the review repository binding is tagged with it.
 */
package ru.evlaria.review.domain.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReviewScope
