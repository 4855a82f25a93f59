/*
 * Scope annotation, kept at runtime, for bindings that live once per company component.
 */
package ru.obnera.domain.company.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CompanyScope
