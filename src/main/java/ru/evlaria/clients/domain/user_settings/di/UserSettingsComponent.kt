/*
 * Dagger component under UserSettingsScope that exposes the user settings command wrapper. Its
 * factory takes the CommonSingletonComponent dependency in a single create call instead of a
 * builder.
 */
package ru.evlaria.clients.domain.user_settings.di

import dagger.Component
import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent

@UserSettingsScope
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [UserSettingsModule::class]
)
interface UserSettingsComponent {

    val wrapper: UserSettingsCommandWrapper

    @Component.Factory
    interface Factory {
        fun create(commonSingletonComponent: CommonSingletonComponent): UserSettingsComponent
    }
}
