/*
 * Two prefs values back this repository: the applied locale and the last locale received by
 * subscription. Every other member returns a LanguageService call unchanged. Applying a locale
 * goes through setLocale, which informs the service and then stores the value.
 */
package ru.gardetra.sbis.language.data

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

/**
 * Реализация [LanguageRepository]: применённая локаль хранится в [prefs], остальное даёт [languageService].
 */
class LanguageRepositoryImpl(
    private val prefs: Prefs,
    private val languageService: LanguageService
) : LanguageRepository {

    /**
     * Пока локаль не выбирали, применена локаль устройства.
     */
    override var currentLocale: String
        get() = prefs.currentLocale ?: Locale.getDefault().toLanguageTag()
        set(value) {
            // Writes only to prefs; setLocale is the member that also informs LanguageService.
            prefs.currentLocale = value
        }

    override val country: String
        get() = languageService.currentCountryIso()

    /**
     * Read straight from prefs; updateLastLocale is its only writer in this class.
     */
    override fun getLastLocale(): String = prefs.lastLocale

    override fun updateLastLocale(locale: String) {
        prefs.lastLocale = locale
    }

    override fun obtainCurrentLang(): String = languageService.currentLanguageIso()

    override fun languageSubscription(): Flow<String> = languageService.languageSubscription()

    override fun languageList(): List<Language> = languageService.languageList()

    override suspend fun getDemoLocales(demoApplication: String): List<Language> =
        languageService.getDemoLocales(demoApplication)

    /**
     * The service is told first, with a null second argument, and then the setter writes prefs. A
     * currentLocale read right after setLocale("en-US") therefore returns "en-US" rather than the
     * device tag.
     */
    override fun setLocale(locale: String) {
        languageService.setCurrentLocale(locale, null)
        currentLocale = locale
    }

    override fun currentLanguage(): Language = languageService.currentLanguage()

    override fun getUnsupportedMessage(isoCode: String): LanguageMessage =
        languageService.getUnsupportedMessage(isoCode)
}
