package ru.gardetra.brands.company_chain_chooser.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope экрана выбора компании сети.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyChainChooserViewScope
