/*
 * Dagger scope for bindings created once per SpecialistTimeSelectionMviComponent instance.
 */
package ru.gardetra.sbis.specialist_time_selection.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class SpecialistTimeSelectionMviScope
