/*
 * Scope annotation that keeps marked bindings once per ReferralComponent instance.
 */
package ru.obnera.domain.syroria_referral.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralScope
