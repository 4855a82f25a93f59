package ru.gardetra.brands.company_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope компонента карточки компании.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyDetailsHostScope
