package ru.gardetra.showcase.certificate_order.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the CertificateOrder module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CertificateOrderScope
