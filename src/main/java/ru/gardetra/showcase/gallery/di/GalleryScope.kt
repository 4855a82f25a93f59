package ru.gardetra.showcase.gallery.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the Gallery module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class GalleryScope
