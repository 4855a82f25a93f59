/*
 * Dagger scope annotation, kept at runtime, for bindings that live as long as one component.
 */
package ru.obnera.user_certificates.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class UserCertificatesScope
