/*
 * Puts SecurityModule and DeleteAccountModule on top of CommonSingletonComponent and injects the
 * resulting objects into a fragment.
 */
package ru.gardetra.sbis.login.auth_devices.devices.di

import dagger.BindsInstance
import dagger.Component
import io.reactivex.Observable
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.login.auth_devices.devices.presentation.SecurityFragment
import ru.gardetra.sbis.verification_decl.auth.auth_device.DeviceListHostRouter

/**
 * Компонент экрана устройств авторизации, создаётся на каждый [SecurityFragment].
 */
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [SecurityModule::class, DeleteAccountModule::class]
)
internal interface SecurityComponent {

    fun inject(fragment: SecurityFragment)

    @Component.Factory
    interface Factory {

        // The three @BindsInstance arguments enter the graph as they are; CommonSingletonComponent
        // contributes only what its own methods expose.
        fun create(
            @BindsInstance fragment: SecurityFragment,
            @BindsInstance hostRouter: DeviceListHostRouter,
            @BindsInstance authTypeResourceSource: Observable<Int>,
            commonSingletonComponent: CommonSingletonComponent
        ): SecurityComponent
    }
}
