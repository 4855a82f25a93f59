/*
 * Runtime-retained Dagger scope for the bindings of the certificate panel's view component.
 */
package ru.obnera.user_certificates.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class UserCertificatesViewScope
