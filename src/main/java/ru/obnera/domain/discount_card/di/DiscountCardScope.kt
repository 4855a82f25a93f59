package ru.obnera.domain.discount_card.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Зависимости на время жизни фичи дисконтных карт.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DiscountCardScope
