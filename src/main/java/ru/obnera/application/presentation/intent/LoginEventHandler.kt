/*
 * Reacts to authentication events. For a known user it reports tracking, finishes login in the
 * presenter's scope and starts or stops periodic activity registration. It then updates the
 * presenter's authorization flag and rebuilds the navigation panels.
 */
package ru.obnera.application.presentation.intent

import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent.EventType.LOGIN
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent.EventType.LOGOUT

import kotlinx.coroutines.launch

internal class LoginEventHandler(
    private val userId: String?,
    private val presenter: SabyClientsIntentDataPresenter<*, *, *, *>
) : (AuthEvent) -> Unit {

    override fun invoke(authEvent: AuthEvent) {
        // Tracking and activity registration need a user id, but the flag update below runs even
        // when the id is null.
        if (userId != null) {
            when (authEvent.eventType) {
                LOGIN -> {
                    presenter.reportConsumerTracking("mobile_autorized")
                    presenter.presenterScope.launch { presenter.onLoginCompleted() }
                    presenter.userActivityService.startPeriodicallyRegisterActivity(userId)
                }
                LOGOUT -> {
                    presenter.userActivityService.stopPeriodicallyRegisterActivity(userId)
                }
                else -> Unit
            }
        }
        // A LOGOUT while the presenter is already unauthorized changes nothing and is skipped. Any
        // other event sets the flag to true only for LOGIN, so an unrecognised event type also
        // marks the presenter unauthorized.
        if (presenter.isAuthorized || authEvent.eventType != LOGOUT) {
            presenter.isAuthorized = authEvent.eventType == LOGIN
            presenter.initNavPanels()
        }
    }
}
