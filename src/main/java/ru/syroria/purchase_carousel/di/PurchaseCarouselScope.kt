/*
 * Runtime-retained Dagger scope that ties the carousel manager and wrapper to one component.
 */
package ru.syroria.purchase_carousel.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PurchaseCarouselScope
