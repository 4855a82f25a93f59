package ru.gardetra.sbis.showcase.certificate_details.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one CertificateDetailsViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CertificateDetailsViewScope
