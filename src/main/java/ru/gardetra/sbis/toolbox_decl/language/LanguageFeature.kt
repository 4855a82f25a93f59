package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича языков приложения.
 */
interface LanguageFeature : Feature {

    /** @SelfDocumented */
    val languageService: LanguageService

    /** Тег текущей локали без региона ("ru"). */
    val currentLocaleTag: String

    /** Языки локалей системы. */
    val systemLocaleTags: List<String>

    /** Поддерживаемые локали. */
    val supportedLocales: ArrayList<String>

    /** Обновить ресурсы [context] под текущую локаль без перезапуска. */
    fun updateResourcesSilently(context: Context, config: Configuration)

    /** Языки демо-приложения [demoApplication]. */
    suspend fun supportedLanguagesFor(demoApplication: String): List<Language>

    /** Контекст с текущей локалью. */
    fun updateContext(context: Context, config: Configuration): Context

    /** Актуализировать локаль. */
    fun actualizeLocale()

    /** Актуализировать локаль и обновить ресурсы [context]. */
    fun actualizeLocaleAndUpdateResources(context: Context)

    /** Текущий язык. */
    fun currentLanguage(): Language

    /** Сообщение о неподдерживаемом языке [isoCode]. */
    fun getUnsupportedLanguage(isoCode: String): LanguageMessage

    /** Экран смены языка. */
    fun createChangeLanguageFragment(
        withNavigation: Boolean,
        shouldHideToolbar: Boolean,
        demoApplication: String,
        withEnabled: Boolean
    ): Fragment

    /** Панель смены языка. */
    fun createPanelLanguageFragment(demoApplication: String): Fragment
}
