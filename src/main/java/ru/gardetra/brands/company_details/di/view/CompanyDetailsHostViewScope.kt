package ru.gardetra.brands.company_details.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope экрана карточки компании.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyDetailsHostViewScope
