package ru.gardetra.sbis.showcase.payment_card_list.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of one PaymentCardListViewComponent instance, nested inside PaymentCardScope.
 */
@Scope
@Retention(RUNTIME)
annotation class PaymentCardViewScope
