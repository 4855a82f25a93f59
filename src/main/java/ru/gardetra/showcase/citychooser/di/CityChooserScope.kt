package ru.gardetra.showcase.citychooser.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the CityChooser module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CityChooserScope
