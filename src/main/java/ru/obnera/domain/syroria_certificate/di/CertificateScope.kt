/*
 * Scope annotation tying certificate bindings to one component instance's lifetime.
 */
package ru.obnera.domain.syroria_certificate.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CertificateScope
