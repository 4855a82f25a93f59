/*
 * App-scoped Dagger component for the language module. It takes common singletons and
 * LanguageDependency from outside, adds the repository from LanguageModule, and hands out the
 * context, login interface, three interactors and language service. ChangeLanguageComponent
 * depends on it, so these getters are what that screen component can inject.
 */
package ru.gardetra.sbis.language.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.domain.ListeningLanguageInteractor
import ru.gardetra.sbis.language.domain.RestartInteractor
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Компонент модуля языка.
 */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class, LanguageDependency::class],
    modules = [LanguageModule::class]
)
internal interface LanguageComponent : Feature {

    fun context(): Context

    fun loginInterface(): LoginInterface

    val interactor: LanguageInteractor

    val listenInteractor: ListeningLanguageInteractor

    val restartInteractor: RestartInteractor

    val languageService: LanguageService
}
