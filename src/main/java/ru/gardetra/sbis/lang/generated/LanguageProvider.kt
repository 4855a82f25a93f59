/*
 * Kotlin face of a native language provider. It gives the current country, the current locale, a
 * description of the current language, the language list, and a message for an unsupported
 * language code. The companion's instance() is native and returns the provider. CppProxy wraps the
 * native handle, and each override passes it to the matching private external function. destroy
 * hands the handle to nativeDestroy at most once, including when it is called from finalize.
 */
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Поставщик языков приложения: текущий язык, страна и список поддерживаемых языков.
 */
@Keep
abstract class LanguageProvider {

    companion object {
        /**
         * Возвращает единственный экземпляр поставщика
         */
        @JvmStatic
        external fun instance() : LanguageProvider
    }

    /**
     * Код страны текущей локали.
     */
    abstract fun currentCountry(): String

    /**
     * Описание текущего языка.
     */
    abstract fun currentLanguageDescription(): LanguageDescription

    /**
     * Текущая локаль, например "ru-RU".
     */
    abstract fun currentLocale(): String

    /**
     * Сообщение о том, что язык с кодом isoCode не поддерживается.
     */
    abstract fun getUnsupportedLanguageMessage(isoCode: String): UnsupportedLanguageMessage

    /**
     * Список языков приложения.
     */
    abstract fun languageList(): ArrayList<LanguageDescription>

    class CppProxy(private var nativeRef: Long) : LanguageProvider() {
        // Shared by destroy and finalize; getAndSet flips it to true once and nothing resets it.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef).equals(0)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long)
        // The local val shadows the field and holds the flag's previous value. Only a call that
        // found it false reaches nativeDestroy. For example, destroy() followed by finalize()
        // frees the native object once.
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef)
            }
        }
        // Covers proxies dropped without destroy; if destroy already ran, the flag makes this a
        // no-op.
        fun finalize() {
            destroy()
        }

        // Each override is paired with the private external just below it, which takes the handle
        // as its first argument.
        override fun currentCountry(): String {
            destroyed.get()
            return native_currentCountry(nativeRef)
        }
        private external fun native_currentCountry(_nativeRef: Long): String

        override fun currentLanguageDescription(): LanguageDescription {
            destroyed.get()
            return native_currentLanguageDescription(nativeRef)
        }
        private external fun native_currentLanguageDescription(_nativeRef: Long): LanguageDescription

        override fun currentLocale(): String {
            destroyed.get()
            return native_currentLocale(nativeRef)
        }
        private external fun native_currentLocale(_nativeRef: Long): String

        // isoCode is forwarded unchanged together with the handle, and the native result is
        // returned as is.
        override fun getUnsupportedLanguageMessage(isoCode: String): UnsupportedLanguageMessage {
            destroyed.get()
            return native_getUnsupportedLanguageMessage(nativeRef, isoCode)
        }
        private external fun native_getUnsupportedLanguageMessage(_nativeRef: Long, isoCode: String): UnsupportedLanguageMessage

        override fun languageList(): ArrayList<LanguageDescription> {
            destroyed.get()
            return native_languageList(nativeRef)
        }
        private external fun native_languageList(_nativeRef: Long): ArrayList<LanguageDescription>
    }
}
