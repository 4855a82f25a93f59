package ru.gardetra.sbis.showcase.discount_card_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the DiscountCardDetails module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class DiscountCardDetailsScope
