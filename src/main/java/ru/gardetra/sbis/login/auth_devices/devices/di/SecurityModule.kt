/*
 * Provides the objects for one screen: a lifecycle attendant for the fragment, a command runner
 * built on that attendant, two named flags read from the fragment, and the view model.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityViewModel
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendant
import ru.gardetra.sbis.mvvm.utils.retain.LifecycleAttendantImpl

/**
 * Модуль экрана устройств авторизации.
 */
@Module
internal class SecurityModule {

    @Provides
    fun provideFragmentAttendant(fragment: SecurityFragment): LifecycleAttendant<SecurityFragment> =
        LifecycleAttendantImpl(fragment)

    /**
     * The runner is built on the attendant from provideFragmentAttendant, so both are tied to the
     * same fragment.
     */
    @Provides
    fun provideCommandRunner(attendant: LifecycleAttendant<SecurityFragment>): AuthCommandRunner<SecurityFragment> =
        AuthCommandRunner(attendant)

    /**
     * The value is read when it is provided, so a later change to the fragment's property does not
     * reach an already injected Boolean.
     */
    @Provides
    @Named(WITH_PASSWORD)
    fun provideWithPassword(fragment: SecurityFragment): Boolean = fragment.withChangePassword

    @Provides
    @Named(WITH_QR)
    fun provideWithQr(fragment: SecurityFragment): Boolean = fragment.withQrScanner

    /**
     * ViewModelProvider returns the instance already held in the fragment's ViewModelStore if
     * there is one, and factory is used only to create the first instance.
     */
    @Provides
    fun provideViewModel(fragment: SecurityFragment, factory: SecurityViewModelFactory): SecurityViewModel =
        ViewModelProvider(fragment, factory)[SecurityViewModel::class.java]

    companion object {
        const val WITH_PASSWORD = "WITH_PASSWORD"
        const val WITH_QR = "WITH_QR"
    }
}
