package ru.gardetra.showcase.company_details_about.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one CompanyDetailsAboutViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyDetailsAboutViewScope
