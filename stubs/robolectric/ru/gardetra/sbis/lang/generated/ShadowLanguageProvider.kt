// Stand-in for the native core's language provider, a host that can't be had here: the app's language is the
// device's (the JVM's default locale), the only one in the list.
package ru.gardetra.sbis.lang.generated

import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(LanguageProvider::class)
class ShadowLanguageProvider {

    /** The device's language. */
    private object DeviceLanguageProvider : LanguageProvider() {

        private val locale: Locale get() = Locale.getDefault()

        override fun currentCountry(): String = locale.country

        override fun currentLanguageDescription(): LanguageDescription =
            LanguageDescription(locale.language, locale.getDisplayLanguage(locale), "", true)

        override fun currentLocale(): String = locale.toLanguageTag()

        override fun getUnsupportedLanguageMessage(isoCode: String): UnsupportedLanguageMessage =
            UnsupportedLanguageMessage(message = Locale.forLanguageTag(isoCode).getDisplayLanguage(locale))

        override fun languageList(): ArrayList<LanguageDescription> = arrayListOf(currentLanguageDescription())
    }

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): LanguageProvider = DeviceLanguageProvider
    }
}
