/*
 * Listens for session-token updates from the auth service and has the app session sync its token
 * after each one. start() must be called to subscribe. The subscription is kept in a field, so
 * repeated calls subscribe once, and each event is handled on the io dispatcher in the application
 * scope.
 */
package ru.gardetra.sbis.login.common.data.controllers

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.TokenUpdateCallback
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Следит за обновлением токена сессии и передаёт новый токен в сессию приложения.
 */
class AuthenticationEventController @Inject constructor(
    private val sessionInteractor: SessionInteractor,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Keeps the subscription reachable for as long as this controller lives, and marks that
     * start() has already run.
     */
    private var subscription: Subscription? = null

    private val tokenUpdateCallback = object : TokenUpdateCallback("AuthUI") {
        override fun onEvent(userId: UUID) {
            // The sync is launched in the application scope on the io dispatcher, so it runs off
            // the callback thread and is not tied to any screen. The userId from the event is not
            // used.
            dispatchers.appScope.launch(dispatchers.io) { sessionInteractor.syncToken() }
        }
    }

    /**
     * Only the first call subscribes. Later calls see a non-null subscription and do nothing.
     */
    fun start() {
        if (subscription == null) {
            subscription = AuthService.instance().tokenUpdate().subscribe(tokenUpdateCallback)
        }
    }
}
