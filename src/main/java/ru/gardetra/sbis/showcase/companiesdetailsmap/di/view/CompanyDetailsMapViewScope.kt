package ru.gardetra.sbis.showcase.companiesdetailsmap.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one CompanyDetailsMapViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyDetailsMapViewScope
