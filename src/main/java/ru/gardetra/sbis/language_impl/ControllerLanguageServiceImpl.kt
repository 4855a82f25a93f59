/*
 * Implements LanguageService by handing each call to controller singletons that are created lazily
 * on first use. LanguageProvider supplies the current language, country, locale and the language
 * list, AuthOptions supplies demo locales, and ProfileLocaleController sets and observes profile
 * locales. AuthService and IUserService resolve the person whose locale is observed. Controller
 * records are mapped into Language and LanguageMessage models. languageSubscription turns
 * controller callbacks into a Flow, sending each value from a Main-dispatcher scope held by the
 * instance.
 */
package ru.gardetra.sbis.language_impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lang.generated.LanguageDescription
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.lang.generated.UnsupportedLanguageMessage
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.user_service.generated.IUserService
import java.util.UUID

internal class ControllerLanguageServiceImpl : LanguageService {

    private val authOptionsService: AuthOptions by lazy(AuthOptions.Companion::instance)

    internal val languageProvider: LanguageProvider by lazy(LanguageProvider.Companion::instance)

    private val profileLocaleController: ProfileLocaleController by lazy(ProfileLocaleController.Companion::instance)

    private val authService: AuthService by lazy(AuthService.Companion::instance)

    private val userService: IUserService by lazy(IUserService.Companion::instance)

    /**
     * Sets isCurrent to true unconditionally; in this class only currentLanguage uses it.
     */
    private fun LanguageDescription.toLanguage() = Language(name, isoCode, flag, isCurrent = true, isEnabled = enabled)

    private fun UnsupportedLanguageMessage.toLanguageMessage() = LanguageMessage(title, message, okText)

    override fun currentCountryIso(): String = languageProvider.currentCountry()

    override fun currentLanguage(): Language = languageProvider.currentLanguageDescription().toLanguage()

    override fun currentLanguageIso(): String = languageProvider.currentLocale()

    /**
     * Runs the controller call on Dispatchers.IO, and demo entries are always marked as not
     * current.
     */
    override suspend fun getDemoLocales(demoApp: String): List<Language> = withContext(Dispatchers.IO) {
        authOptionsService.supportedLanguages(demoApp).map { item ->
            Language(
                name = item.name,
                isoCode = item.isoCode,
                iconName = item.flag,
                isCurrent = false,
                isEnabled = item.enabled
            )
        }
    }

    override fun getUnsupportedMessage(isoCode: String): LanguageMessage {
        return languageProvider.getUnsupportedLanguageMessage(isoCode).toLanguageMessage()
    }

    override fun languageList(): List<Language> =
        languageProvider.languageList().map {
            // isCurrent compares the entry's isoCode with the current locale cut at its first
            // dash, so "en-US" gives "en", and a locale without a dash is compared whole. The sort
            // is stable with false before true, so enabled languages come first and keep the
            // controller's order within each group.
            Language(
                name = it.name,
                isoCode = it.isoCode,
                iconName = it.flag,
                isCurrent = (it.isoCode == this@ControllerLanguageServiceImpl.currentLanguageIso().split("-").first()),
                isEnabled = it.enabled
            )
        }.sortedBy { !it.isEnabled }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun languageSubscription(): Flow<String> = callbackFlow {
        // Resolves the person id each time the flow is collected, and that profile is then added
        // to the controller's observed set.
        val personId = authService.getLastAuthUserOrThrow().let { userService.readOrThrow(it).personId.toString() }
        profileLocaleController.addProfilesToObserve(personId)
        profileLocaleController.dataRefreshed().subscribe(object : DataRefreshedProfileLocaleControllerCallback() {
            // Only the entry keyed by this person id is forwarded, and refreshes for other
            // profiles are ignored.
            override fun onEvent(params: HashMap<String, String>) {
                // Forward the refreshed locale of the observed profile into the flow
                params[personId]?.let { currentLang ->
                    this@ControllerLanguageServiceImpl.scope.launch {
                        // onEvent is not suspending but send is, so the send is launched in the
                        // instance's Main scope.
                        channel.send(currentLang)
                    }
                }
            }
        }).apply {
            // The subscription is enabled only after the callback is registered, and awaitClose
            // keeps the flow open until the collector cancels, then disables it.
            enable()
            awaitClose { disable() }
        }
    }

    override fun setCurrentLocale(locale: String, userUuid: UUID?) {
        profileLocaleController.setCurrentLocale(locale, userUuid)
    }

    override fun updateCurrentUserLocale(userUuid: UUID) {
        profileLocaleController.updateCurrentUserLocale(userUuid)
    }

    /**
     * Main-dispatcher scope that languageSubscription uses to deliver locale values into the flow
     * channel.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Константы - старые конфиги профилей API
     */
    private companion object {
        @Deprecated(message = "deprecated configs of API")
        const val PROFILE_UUID = "profile_uuid"
    }

}
