/*
 * Dagger component for the barcode scanner screen: its factory takes the fragment and the base
 * login singleton component, and inject fills the fragment's fields.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Компонент экрана сканера QR кодов [BarcodeFragment].
 */
@FragmentScope
@Component(modules = [BarcodeModule::class], dependencies = [BaseLoginSingletonComponent::class])
interface BarcodeComponent {

    fun inject(fragment: BarcodeFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance, so BarcodeRouter and the command runner can
        // receive it; the base component supplies the bindings this one depends on.
        fun create(
            @BindsInstance fragment: BarcodeFragment,
            baseLoginSingletonComponent: BaseLoginSingletonComponent
        ): BarcodeComponent
    }
}
