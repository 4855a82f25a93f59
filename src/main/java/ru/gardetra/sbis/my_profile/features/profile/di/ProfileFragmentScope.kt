package ru.gardetra.sbis.my_profile.features.profile.di

import javax.inject.Scope

/**
 * Область видимости экрана моего профиля: один экземпляр на фрагмент.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileFragmentScope
