/*
 * Scope annotation for the screen-level component, retained at runtime.
 */
package ru.obnera.referral_details.di.view

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class ReferralDetailsViewScope
