/*
 * Forces the locale that the language provider reports onto the application's contexts and
 * configurations. onCreate sets up a patcher on the entry point guard that runs each base context
 * through attachBaseContext. transformConfiguration applies the same locale to incoming
 * configurations.
 */
package ru.gardetra.sbis.language_impl

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.toolbox_decl.language.LocaleManager

/**
 * [LocaleManager], который берёт локаль приложения из контроллера ([LanguageProvider.currentLocale]).
 */
internal class DefaultControllerLocaleManager<T> : LocaleManager<T> where T : Application, T : EntryPointGuard.EntryPoint {

    /**
     * Every base context from the guard passes through attachBaseContext; a null context yields
     * null.
     */
    override fun onCreate(app: T) {
        EntryPointGuard.setBaseContextPatcher(app) { ctx -> ctx?.let { attachBaseContext(it) } }
    }

    override fun attachBaseContext(originContext: Context): Context {
        // Copies the configuration first so the original context's configuration object stays
        // unchanged.
        val configuration = Configuration(originContext.resources.configuration)
        configuration.setLocale(currentLocale())
        return originContext.createConfigurationContext(configuration)
    }

    override fun transformConfiguration(app: T, configuration: Configuration): Configuration =
        Configuration(configuration).apply { setLocale(currentLocale()) }

    /**
     * The provider is asked on every call, so a later change of the current locale shows up the
     * next time a context or configuration is built.
     */
    private fun currentLocale(): Locale = Locale.forLanguageTag(LanguageProvider.instance().currentLocale())
}
