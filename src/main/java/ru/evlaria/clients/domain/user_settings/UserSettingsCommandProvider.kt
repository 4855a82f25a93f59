package ru.evlaria.clients.domain.user_settings

import ru.evlaria.clients.domain.user_settings.command.UserSettingsCommandWrapper
import ru.gardetra.sbis.viper.crud.BaseCommandWrapperProvider

/**
 * Провайдер обёртки команд: настройки пользователя. Обёртка берётся из компонента [UserSettingsPlugin].
 */
interface UserSettingsCommandProvider : BaseCommandWrapperProvider<UserSettingsCommandWrapper> {

    override val wrapper: UserSettingsCommandWrapper
        get() = UserSettingsPlugin.getComponent().wrapper
}
