package ru.obnera.domain.utils.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Зависимости на время жизни фичи утилит.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UtilsScope
