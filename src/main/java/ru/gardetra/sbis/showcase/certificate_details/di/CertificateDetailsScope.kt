package ru.gardetra.sbis.showcase.certificate_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the CertificateDetails module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CertificateDetailsScope
