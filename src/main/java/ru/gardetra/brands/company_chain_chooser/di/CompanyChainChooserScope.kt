package ru.gardetra.brands.company_chain_chooser.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Scope компонента выбора компании сети.
 */
@Scope
@Retention(RUNTIME)
annotation class CompanyChainChooserScope
