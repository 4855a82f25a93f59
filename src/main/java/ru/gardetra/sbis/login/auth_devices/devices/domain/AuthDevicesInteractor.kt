/*
 * Runs the account operations of the device screen on the IO dispatcher and turns their failures
 * into router messages. Each public method wraps its repository call in runCatching. A
 * CancellationException is rethrown so that cancelling the calling coroutine still propagates, and
 * every other failure is logged through Timber. A lost connection shows the no-internet toast on
 * both paths, and other failures get a dialog.
 */
package ru.gardetra.sbis.login.auth_devices.devices.domain

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.auth_devices.devices.data.AuthDevicesRepository
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import timber.log.Timber

/**
 * Интерактор экрана устройств авторизации: выполняет операции в фоне и сообщает об ошибках через [router].
 */
internal class AuthDevicesInteractor @Inject constructor(
    private val router: SecurityRouter,
    private val repository: AuthDevicesRepository,
    private val dispatchers: DispatcherProvider
) {

    /** Удаляет аккаунт текущего пользователя. */
    suspend fun deleteAccount() {
        // Failures other than cancellation go to showError.
        runCatching { withContext(dispatchers.io) { repository.deleteAccount() } }
            .onFailure { if (it is CancellationException) throw it else showError(it) }
    }

    /** Привязывает к пользователю токен [qrValue] из QR-кода; неверный код показывает сообщение о нём. */
    suspend fun linkExternalTokenWithUser(qrValue: String) {
        runCatching { withContext(dispatchers.io) { repository.linkExternalTokenWithUser(qrValue) } }
            .onFailure {
                if (it is CancellationException) throw it
                Timber.e(it)
                // Any failure other than a lost connection is reported as an invalid QR code,
                // whatever its cause.
                if (it is InternetConnectionError) router.showNoInternetConnectionToast() else router.showInvalidQrDialog()
            }
    }

    private fun showError(error: Throwable) {
        Timber.e(error)
        if (error is InternetConnectionError) {
            router.showNoInternetConnectionToast()
        } else {
            // A null message becomes an empty string for the dialog.
            router.showErrorDialog(error.message.orEmpty())
        }
    }
}
