/*
 * Dagger component of the options screen. Its factory binds the context and a function that wraps
 * a View into LocalFeatureToggleView, and injector() returns the assisted factory that builds the
 * controller for a fragment.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.di

import android.content.Context
import android.view.View
import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.localfeaturetoggle.presentation.LocalFeatureToggleFragment
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleController
import ru.gardetra.sbis.localfeaturetoggle.presentation.ui.LocalFeatureToggleView

/**
 * Компонент экрана локальных опций фич.
 */
@Component(modules = [LocalFeatureToggleModule::class])
internal interface LocalFeatureToggleComponent {

    @AssistedFactory
    interface Injector {
        fun inject(fragment: LocalFeatureToggleFragment): LocalFeatureToggleController
    }

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance mainModuleContext: Context,
            @BindsInstance viewFactory: (View) -> @JvmWildcard LocalFeatureToggleView
        ): LocalFeatureToggleComponent
    }

    fun injector(): Injector
}
