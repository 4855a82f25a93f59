/*
 * Runtime-retained Dagger scope used by UserSettingsComponent and its module's providers.
 */
package ru.evlaria.clients.domain.user_settings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserSettingsScope
