// Stand-in for the native core's language provider, a host that can't be had here: the languages that the core
// offers ([Languages]: by default the device's, the JVM's default locale, alone; a test's own call may add others) and
// the app's current locale, which the profile's locale controller (profiles' ShadowProfileLocaleController) changes.
package ru.gardetra.sbis.lang.generated

import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The languages that the core offers and the app's current locale (a language tag). */
object Languages {
    val offered = mutableListOf<Locale>()
    var current: String? = null

    internal val locale: Locale get() = current?.let(Locale::forLanguageTag) ?: Locale.getDefault()

    internal fun describe(language: Locale) =
        LanguageDescription(language.language, language.getDisplayLanguage(language), "", true)

    fun reset() {
        offered.clear()
        current = null
    }
}

@Implements(LanguageProvider::class)
class ShadowLanguageProvider {

    /** The core's language provider over [Languages]. */
    private object CoreLanguageProvider : LanguageProvider() {

        private val locale: Locale get() = Languages.locale

        override fun currentCountry(): String = locale.country

        override fun currentLanguageDescription(): LanguageDescription = Languages.describe(locale)

        override fun currentLocale(): String = locale.toLanguageTag()

        override fun getUnsupportedLanguageMessage(isoCode: String): UnsupportedLanguageMessage =
            UnsupportedLanguageMessage(message = Locale.forLanguageTag(isoCode).getDisplayLanguage(locale))

        override fun languageList(): ArrayList<LanguageDescription> =
            (listOf(Locale.getDefault()) + Languages.offered).distinctBy { it.language }.mapTo(ArrayList(), Languages::describe)
    }

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): LanguageProvider = CoreLanguageProvider
    }
}
