package ru.gardetra.showcase.referral_share.di

import javax.inject.Scope

/**
 * Время жизни синглтон-компонента модуля ReferralShare.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralShareScope
