/*
 * Dagger scope kept at runtime; scoped bindings get one instance per component.
 */
package ru.evlaria.clients.presto_table.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PrestoTableScope
