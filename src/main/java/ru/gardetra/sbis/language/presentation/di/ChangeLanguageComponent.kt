/*
 * Dagger component for the language screen, built on top of LanguageComponent. Its factory takes
 * the demo application name and a withEnabled flag as bound instances. The component then exposes
 * the screen's presenter.
 */
package ru.gardetra.sbis.language.presentation.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter

/**
 * Компонент экрана выбора языка.
 */
@ChangeLanguageScope
@Component(dependencies = [LanguageComponent::class], modules = [ChangeLanguageModule::class])
internal interface ChangeLanguageComponent {

    val presenter: ChangeLanguagePresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance demoApplication: String,
            component: LanguageComponent,
            @BindsInstance @Named(ChangeLanguageModule.WITH_ENABLED) withEnabled: Boolean
        ): ChangeLanguageComponent
    }
}
