package ru.gardetra.showcase.referral_card_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

/**
 * Lifetime of the ReferralCardDetails module's singleton component.
 */
@Scope
@Retention(RUNTIME)
annotation class ReferralCardDetailsScope
