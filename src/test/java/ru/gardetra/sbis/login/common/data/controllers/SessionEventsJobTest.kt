/*
 * Starts the whole app, waits until the login controllers subscribe to the AuthEvents sign-in and
 * session deletion events, then fires both. The test watches LoginInterface's event stream for
 * LOGIN and then LOGOUT. SignedInUser's static user and token stand for the core's account, and
 * the test resets them afterwards.
 */
package ru.gardetra.sbis.login.common.data.controllers

import android.os.Looper
import java.util.Collections
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthEvents
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.user_service.generated.SignedInUser
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * The core's session events, as the login feature's controllers take them after the start: a completed sign-in
 * opens the app's session, and the loss of the local session with its token sends the user to sign in again.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEventsJobTest {

    @After
    fun tearDown() = SignedInUser.reset()

    /**
     * Up to 300 rounds of 50 ms, about 15 s, idling the main looper each time. On failure it
     * reports the app's init status.
     */
    private fun awaitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("$what did not happen: ${EntryPointGuard.appInitializer.initStatus.value}")
    }

    @Test
    fun `a deleted local session logs the signed-in user out`() {
        awaitUntil("the start") { EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted }
        // Events fired before the controllers subscribe would be lost, so the test waits for both
        // subscriptions.
        awaitUntil("the controllers' subscriptions") {
            AuthEvents.authentificationComplete.hasSubscriptions() && AuthEvents.localSessionDelete.hasSubscriptions()
        }
        val login = SabyClientsAuthPlugin.api.single { it.api == LoginInterface::class.java }.get() as LoginInterface
        // Synchronized because the subscriber may add events from a thread other than the test's.
        val events = Collections.synchronizedList(mutableListOf<AuthEvent.EventType>())
        val subscription = login.eventsObservable.subscribe { events += it.eventType }

        val id = UUID.randomUUID()
        val user = User(userId = 5, id = id, login = "anna", name = "Анна", clientId = 3, personId = "p5")
        SignedInUser.user = user
        SignedInUser.token = "token-5"
        // The event carries the same id as the signed-in user.
        AuthEvents.authentificationComplete.fire { it.onEvent(id) }
        awaitUntil("the sign-in") { AuthEvent.EventType.LOGIN in events }

        // The token goes first, so the session deletion finds no token left.
        SignedInUser.token = null
        AuthEvents.localSessionDelete.fire { it.onEvent(id) }
        awaitUntil("the logout") { AuthEvent.EventType.LOGOUT in events }
        subscription.dispose()
        // After the logout the login's token is null or empty.
        assertTrue(login.token.isNullOrEmpty())
    }
}
