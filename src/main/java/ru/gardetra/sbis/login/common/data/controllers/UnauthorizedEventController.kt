/*
 * Listens for local session deletion through AuthService.instance. When SessionInteractor says the
 * user is authenticated but the auth data is no longer correct, it calls needReloginUser. start
 * subscribes the single callback only once.
 */
package ru.gardetra.sbis.login.common.data.controllers

import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LocalSessionDeleteCallback
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Следит за удалением локальной сессии: если данных авторизации больше нет, сбрасывает
 * сессию приложения и просит войти заново.
 */
class UnauthorizedEventController @Inject constructor(
    private val sessionInteractor: SessionInteractor
) {

    /**
     * Set on the first start, so repeated starts do not add subscriptions.
     */
    private var subscription: Subscription? = null

    private val sessionDeleteCallback = object : LocalSessionDeleteCallback("AuthUI") {
        override fun onEvent(userId: UUID) {
            // A deletion while signed out, or one that leaves the auth data correct, is ignored.
            if (sessionInteractor.isAuthenticated && !sessionInteractor.isAuthDataCorrect) {
                sessionInteractor.needReloginUser()
            }
        }
    }

    fun start() {
        if (subscription == null) {
            subscription = AuthService.instance().localSessionDelete().subscribe(sessionDeleteCallback)
        }
    }
}
