package ru.gardetra.sbis.sale_point_list.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Время жизни одного [SalePointListViewComponent].
 */
@Scope
@Retention(RUNTIME)
annotation class SalePointListViewScope
