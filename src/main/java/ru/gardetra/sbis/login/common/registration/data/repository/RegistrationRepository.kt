/*
 * Finishes a registration session. completeRegistration maps the user data, the phone and the
 * registration id kept in Prefs into UserInfo. It then sends that UserInfo to the RegSessionMobile
 * service on the IO dispatcher.
 */
package ru.gardetra.sbis.login.common.registration.data.repository

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.data.mappers.SocialAuthDataMapper
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.login.common.registration.data.mappers.UserRegistrDataMapper
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider

/**
 * Репозиторий регистрации пользователя через сервис регистрации.
 */
class RegistrationRepository(
    private val prefs: Prefs,
    private val socialAuthDataMapper: SocialAuthDataMapper,
    private val userRegistrDataMapper: UserRegistrDataMapper,
    private val resourceProvider: ResourceProvider,
    private val dispatchers: DispatcherProvider
) {

    /**
     * The service is fetched through instance() on first use, and the same object is used for
     * every later call.
     */
    private val service: RegSessionMobile by lazy { RegSessionMobile.instance() }

    /**
     * Завершить регистрацию текущей сессии регистрации данными пользователя [data] с телефоном [phone].
     */
    suspend fun completeRegistration(phone: String?, data: UserRegistrationData) = withContext(dispatchers.io) {
        // prefs.currentResId is read when this runs, so the registration id must be stored first.
        // A null phone is passed through unchanged. Any exception from the service reaches the
        // caller.
        service.completeRegistration(userRegistrDataMapper.toUserInfo(prefs.currentResId, phone, data))
    }
}
