/*
 * Dagger module with two scoped bindings: a DependencyProvider that calls UserManager.instance(),
 * and the command wrapper built over it. With UserSettingsScope, a component makes each binding
 * once and hands the same manager provider to the wrapper.
 */
package ru.evlaria.clients.domain.user_settings.di

import dagger.Module
import dagger.Provides
import ru.evlaria.clients.common.generated.UserManager
import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapper
import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapperImpl
import ru.gardetra.sbis.common.data.DependencyProvider

@Module
class UserSettingsModule {

    @UserSettingsScope
    @Provides
    fun provideManager(): DependencyProvider<UserManager> =
        DependencyProvider.create { UserManager.instance() }

    @UserSettingsScope
    @Provides
    fun provideWrapper(manager: DependencyProvider<UserManager>): UserSettingsCommandWrapper =
        UserSettingsCommandWrapperImpl(manager)
}
