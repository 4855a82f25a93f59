/*
 * Supplies the display settings for the profile-filling screen. It asks the AuthOptions service on
 * the IO dispatcher and falls back to a default built from string resources when the service
 * returns null or throws SbisException.
 */
package ru.gardetra.sbis.login.obnera.auth.host.data

import javax.inject.Inject

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.obnera.auth.host.domain.UserScreenCfg

import timber.log.Timber

/**
 * Репозиторий настроек экрана заполнения профиля пользователя.
 */
class OptionsRepo @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val serviceProvider: DependencyProvider<AuthOptions>,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Resolved on first access, which only happens inside the IO context of getUserScreenConfig.
     */
    private val service by lazy {
        serviceProvider.get()
    }

    /**
     * The fallback shows all three optional fields: birthday, email and presents.
     */
    private fun useDefault(): UserScreenCfg = UserScreenCfg(
        resourceProvider.getString(R.string.auth_obnera_user_how_to_contact_you_label),
        resourceProvider.getString(R.string.auth_obnera_birthday_gifts_text),
        isBirthdayShown = true,
        isEmailShown = true,
        isPresentsShown = true
    )

    /**
     * Получить настройки экрана заполнения профиля.
     */
    suspend fun getUserScreenConfig(): UserScreenCfg = withContext(dispatchers.io) {
        return@withContext try {
            // Service fields map by position onto UserScreenCfg (presentHeader becomes
            // presentsHeader), and a null response also yields the default.
            service.getAuthorizationScreen()?.run {
                UserScreenCfg(
                    header, presentHeader, birthday, email, presents
                )
            } ?: useDefault()
        } catch (e: SbisException) {
            // Only SbisException is caught and replaced by the default; other exceptions reach the
            // caller.
            Timber.e(e)
            useDefault()
        }
    }
}
