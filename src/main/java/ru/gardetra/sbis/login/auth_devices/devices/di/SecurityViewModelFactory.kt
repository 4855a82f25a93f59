/*
 * Supplies SecurityViewModel to ViewModelProvider. Dagger fills the constructor with the router,
 * the auth-type resource stream, the two named flags from SecurityModule and the interactor, and
 * create passes all of them to a new view model.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.login.auth_devices.devices.domain.AuthDevicesInteractor
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityRouter
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel

/**
 * Фабрика [SecurityViewModel].
 */
internal class SecurityViewModelFactory @Inject constructor(
    private val router: SecurityRouter,
    private val authTypeResourceSource: Observable<Int>,
    @Named(SecurityModule.WITH_PASSWORD) private val withPassword: Boolean,
    @Named(SecurityModule.WITH_QR) private val withQrScanner: Boolean,
    private val interactor: AuthDevicesInteractor
) : ViewModelProvider.Factory {

    /**
     * Every call builds a new SecurityViewModel from the stored values and casts it to T, whatever
     * modelClass is passed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SecurityViewModel(interactor, router, authTypeResourceSource, withPassword, withQrScanner) as T
}
