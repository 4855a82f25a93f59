package ru.gardetra.sbis.toolbox_decl.language

import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Сервис языков: текущий язык, список доступных и его смена.
 */
interface LanguageService {

    /** ISO код страны текущей локали. */
    fun currentCountryIso(): String

    /** Текущий язык. */
    fun currentLanguage(): Language

    /** ISO код текущей локали. */
    fun currentLanguageIso(): String

    /** Языки демо-приложения [demoApp]. */
    suspend fun getDemoLocales(demoApp: String): List<Language>

    /** Сообщение о неподдерживаемом языке [isoCode]. */
    fun getUnsupportedMessage(isoCode: String): LanguageMessage

    /** Доступные языки. */
    fun languageList(): List<Language>

    /** Изменения локали. */
    fun languageSubscription(): Flow<String>

    /** Сменить локаль на [locale] (и для пользователя [userUuid], если он задан). */
    fun setCurrentLocale(locale: String, userUuid: UUID?)

    /** Обновить локаль пользователя [userUuid] текущей. */
    fun updateCurrentUserLocale(userUuid: UUID)
}
