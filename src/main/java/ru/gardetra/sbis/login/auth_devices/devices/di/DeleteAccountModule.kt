/*
 * Supplies the user-service dependency that AuthDevicesRepository needs to delete the account and
 * link an external token.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Модуль удаления аккаунта: сервис пользователей.
 */
@Module
internal class DeleteAccountModule {

    @Provides
    fun provideUserService(): DependencyProvider<IUserService> = DependencyProvider.create { IUserService.instance() }
}
