package ru.gardetra.sbis.language.data

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Репозиторий языков приложения.
 */
interface LanguageRepository {

    /**
     * Локаль, применённая в приложении, например "ru-RU".
     */
    var currentLocale: String

    /**
     * Код страны текущей локали.
     */
    val country: String

    /**
     * Последняя локаль пользователя, полученная по подписке.
     */
    fun getLastLocale(): String

    fun updateLastLocale(locale: String)

    /**
     * Текущая локаль пользователя по данным контроллера.
     */
    fun obtainCurrentLang(): String

    /**
     * Локали пользователя, которые приходят при их смене.
     */
    fun languageSubscription(): Flow<String>

    fun languageList(): List<Language>

    suspend fun getDemoLocales(demoApplication: String): List<Language>

    /**
     * Сохранить выбранную пользователем локаль.
     */
    fun setLocale(locale: String)

    fun currentLanguage(): Language

    fun getUnsupportedMessage(isoCode: String): LanguageMessage
}
