/*
 * Dagger scope that marks bindings as held once per component instance. It is retained at runtime.
 */
package ru.obnera.domain.promocode.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PromocodeScope
