/*
 * Runs session actions for the device list off the main thread and holds their subscriptions until
 * the view model is cleared. Each public method wraps one repository call in runInBackground. That
 * method subscribes a Completable on the IO scheduler, ignores success and logs errors through
 * Timber.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.login.auth_security_list.data.SecurityRepository
import ru.gardetra.sbis.userdevices.generated.UserDevice
import timber.log.Timber

/**
 * Вью-модель списка сессий пользователя: действия над сессиями выполняет [securityRepository]
 * в фоновом потоке.
 */
class SecurityListVM(
    private val securityRepository: SecurityRepository
) : ViewModel() {

    /**
     * Collects each action's subscription so that onCleared can dispose them all together.
     */
    private val disposables = CompositeDisposable()

    /** Завершить все активные сессии. */
    fun closeAllActiveSessions() = runInBackground { securityRepository.closeAllActiveSessions() }

    /** Завершить сессию [device]. */
    fun closeSession(device: UserDevice) = runInBackground { securityRepository.closeSession(device) }

    /** Заблокировать сессию [device]. */
    fun lockSession(device: UserDevice) = runInBackground { securityRepository.lockSession(device) }

    /** Разблокировать сессию [device]. */
    fun unlockSession(device: UserDevice) = runInBackground { securityRepository.unlockSession(device) }

    /**
     * Nothing is reported back to the caller; a failure only reaches the log.
     */
    private fun runInBackground(action: () -> Unit) {
        disposables.add(
            Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) })
        )
    }

    override fun onCleared() {
        // After this call the container also disposes at once any subscription added later.
        disposables.dispose()
    }
}
