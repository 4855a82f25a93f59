package ru.gardetra.sbis.language.domain

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.language.data.LanguageRepository
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Интерактор языков приложения: список языков, выбор языка и применение локали к ресурсам.
 */
@PerApp
class LanguageInteractor @Inject constructor(
    private val repository: LanguageRepository
) {

    /**
     * Код страны текущей локали.
     */
    val country: String
        get() = repository.country

    private val currentLocale: Locale
        get() = Locale.forLanguageTag(repository.currentLocale)

    /**
     * Языки демо-приложения [demoApplication] или, для пустой строки, языки пользователя.
     */
    suspend fun getLanguages(demoApplication: String): List<Language> =
        if (demoApplication.isEmpty()) repository.languageList() else repository.getDemoLocales(demoApplication)

    fun setLocale(locale: String) {
        repository.setLocale(locale)
    }

    /**
     * Контекст с применённой локалью приложения.
     */
    fun updateResources(context: Context, config: Configuration): Context {
        val localized = Configuration(config).apply { setLocale(currentLocale) }
        return context.createConfigurationContext(localized)
    }

    /**
     * Применить локаль приложения к ресурсам [context] без создания нового контекста.
     */
    @Suppress("DEPRECATION")
    fun updateResourcesSilently(context: Context, config: Configuration) {
        val locale = currentLocale
        Locale.setDefault(locale)
        val localized = Configuration(config).apply { setLocale(locale) }
        context.resources.updateConfiguration(localized, context.resources.displayMetrics)
    }

    /**
     * Сделать локаль пользователя из контроллера локалью приложения.
     */
    fun actualizeLocale() {
        repository.currentLocale = repository.obtainCurrentLang()
    }

    fun actualizeLocaleAndUpdateResources(context: Context) {
        actualizeLocale()
        updateResourcesSilently(context, context.resources.configuration)
    }

    fun getCurrentRepositoryLanguage(): Language = repository.currentLanguage()

    fun getUnsupportedLanguage(isoCode: String): LanguageMessage = repository.getUnsupportedMessage(isoCode)
}
