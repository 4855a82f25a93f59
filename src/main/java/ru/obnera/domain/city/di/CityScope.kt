package ru.obnera.domain.city.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Зависимости на время жизни фичи городов.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CityScope
