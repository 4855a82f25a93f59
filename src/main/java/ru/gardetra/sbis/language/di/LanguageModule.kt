/*
 * Dagger module that binds LanguageRepository to a LanguageRepositoryImpl built from Prefs and
 * LanguageService.
 */
package ru.gardetra.sbis.language.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

@Module
class LanguageModule {

    /**
     * PerApp keeps one repository per component, so every consumer in that component gets the same
     * instance.
     */
    @Provides
    @PerApp
    fun provideMainLanguageRepo(prefs: Prefs, languageService: LanguageService): LanguageRepository =
        LanguageRepositoryImpl(prefs, languageService)
}
