/*
 * Scope annotation, kept at runtime, for bindings that live once per company map component.
 */
package ru.obnera.domain.company_map.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CompanyMapScope
