package ru.gardetra.showcase.company_details_about.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the CompanyDetailsAbout module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyDetailsAboutScope
