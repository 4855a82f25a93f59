package ru.gardetra.sbis.login.auth_devices.devices.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Репозиторий экрана устройств авторизации: операции над текущим пользователем.
 *
 * @param userService поставщик сервиса пользователей
 */
internal class AuthDevicesRepository @Inject constructor(
    private val userService: DependencyProvider<IUserService>
) {

    /** Удаляет аккаунт текущего пользователя. */
    @WorkerThread
    fun deleteAccount() {
        userService.get().deleteCurrent()
    }

    /** Привязывает к текущему пользователю внешний токен [token], считанный из QR-кода. */
    @WorkerThread
    fun linkExternalTokenWithUser(token: String) {
        userService.get().linkExternalTokenWithUser(token)
    }
}
