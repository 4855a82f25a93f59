package ru.gardetra.sbis.showcase.discount_card_details.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one DiscountCardDetailsViewComponent instance, nested inside the module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class DiscountCardDetailsViewScope
