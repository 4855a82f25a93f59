/*
 * Dagger module that builds the language-choice presenter from a demo application string, the
 * language interactor, a named Boolean flag and the restart interactor; because the method is
 * ChangeLanguageScope-scoped, one component instance hands out a single presenter.
 */
package ru.gardetra.sbis.language.presentation.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenter
import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl

@Module
internal class ChangeLanguageModule {

    @Provides
    @ChangeLanguageScope
    fun providePresenter(
        demoApplication: String,
        interactor: LanguageInteractor,
        @Named(WITH_ENABLED) withEnabled: Boolean,
        restartInteractor: RestartInteractor
    ): ChangeLanguagePresenter = ChangeLanguagePresenterImpl(demoApplication, interactor, withEnabled, restartInteractor)

    companion object {
        // The component must bind its Boolean under this exact name, or providePresenter has no
        // withEnabled value to resolve.
        const val WITH_ENABLED = "withEnabled"
    }
}
