package ru.gardetra.sbis.showcase.companiesdetailsmap.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the CompanyDetailsMap module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyDetailsMapScope
