/*
 * Marks bindings that one applicable-company component creates once and reuses.
 */
package ru.obnera.domain.applyable_company.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplyableCompanyScope
