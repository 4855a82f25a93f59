/*
 * Implements LanguageFeature mostly by delegating to one LanguageInteractor, which is built over
 * app-context Prefs and the injected LanguageService. Locale tags are read directly from the JVM
 * default locale and the device configuration, not from the interactor. The fragment factories
 * return this module's language screens with their arguments forwarded.
 */
package ru.gardetra.sbis.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.language.data.Prefs
import ru.gardetra.sbis.language.domain.LanguageInteractor
import ru.gardetra.sbis.language.presentation.view.LanguagesFragment
import ru.gardetra.sbis.language.presentation.view.LanguagesPanelFragment
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import java.util.Locale

/**@SelfDocumented*/
internal class LanguageFeatureImpl(private val appContext: Context, override val languageService: LanguageService) :
    LanguageFeature {

    /**
     * Lazy, so Prefs and the repository are created only on the first call that needs them; every
     * later call shares this one interactor.
     */
    private val languageInteractor: LanguageInteractor by lazy {
        LanguageInteractor(LanguageRepositoryImpl(Prefs(appContext), languageService))
    }

    /**
     * Derived from the JVM default locale, which may differ from the stored language returned by
     * currentLanguage. With a script subtag, "zh-Hans-CN" also gives only "zh".
     */
    override val currentLocaleTag: String
        get() = Locale.getDefault().toLanguageTag().split("-")[0] // Приводим к виду ru-Ru к ru, "en-US" -> en

    override val systemLocaleTags: List<String>
        get() {
            // Resources.getSystem() reports the device-wide configuration, not a context whose
            // resources this module has updated.
            val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            // Keeps the device's locale order; a null entry becomes an empty string, so the list
            // always has locales.size() elements.
            return (0 until locales.size()).map { locales.get(it)?.language.orEmpty() }
        }

    /**
     * Rebuilt on every access from a fixed string: spaces are removed and it is split on commas,
     * giving ["en-US", "ru-RU", "kk-KZ"]. These tags keep their region, unlike currentLocaleTag.
     */
    override val supportedLocales: ArrayList<String>
        get() = "en-US, ru-RU, kk-KZ".replace(" ", "").split(",").asArrayList()

    override fun updateResourcesSilently(context: Context, config: Configuration) {
        languageInteractor.updateResourcesSilently(context, config)
    }

    override suspend fun supportedLanguagesFor(demoApplication: String): List<Language> =
        languageInteractor.getLanguages(demoApplication)

    /**
     * Unlike updateResourcesSilently, this returns the context the interactor produces for the
     * configuration.
     */
    override fun updateContext(context: Context, config: Configuration): Context =
        languageInteractor.updateResources(context, config)

    override fun actualizeLocale() = languageInteractor.actualizeLocale()

    override fun actualizeLocaleAndUpdateResources(context: Context) =
        languageInteractor.actualizeLocaleAndUpdateResources(context)

    override fun currentLanguage() = languageInteractor.getCurrentRepositoryLanguage()

    override fun getUnsupportedLanguage(isoCode: String): LanguageMessage =
        languageInteractor.getUnsupportedLanguage(isoCode)

    /**
     * All four arguments go to LanguagesFragment unchanged, whereas LanguageButton's fallback sets
     * only enableToolbar.
     */
    override fun createChangeLanguageFragment(
        withNavigation: Boolean,
        shouldHideToolbar: Boolean,
        demoApplication: String,
        withEnabled: Boolean
    ): Fragment =
        LanguagesFragment.newInstance(withNavigation, shouldHideToolbar, demoApplication, withEnabled)

    override fun createPanelLanguageFragment(demoApplication: String): Fragment = LanguagesPanelFragment.newInstance(demoApplication)
}
