/*
 * Dagger component for the call-waiting screen: its factory takes the fragment as a bound
 * instance, and inject fills that fragment's fields from the FlashCallModule bindings.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment

/**
 * Компонент экрана ожидания звонка.
 */
@Component(modules = [FlashCallModule::class])
internal interface FlashCallComponent {

    fun inject(fragment: FlashCallFragment)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance fragment: FlashCallFragment): FlashCallComponent
    }
}
