/*
 * Scope annotation for the referral details component, retained at runtime.
 */
package ru.obnera.referral_details.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class ReferralDetailsScope
