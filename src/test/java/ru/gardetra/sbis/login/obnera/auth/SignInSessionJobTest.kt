/*
 * Starts the whole app under Robolectric, waits for its plugin initializer to complete, and then
 * checks what the login interface reports about the signed-in user. The test fills the
 * SignedInUser holder with a user, a token and two profiles, calls syncCurrentAccount, and reads
 * the token, person id, current account and company accounts back. The order matters: the login
 * interface is fetched only after start-up, its token is still null before the sync, and the
 * values appear only after the sync. SignedInUser is shared static state, so tearDown resets it
 * after each test.
 */
package ru.gardetra.sbis.login.obnera.auth

import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.user_service.generated.SignedInUser
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserPersonName
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * The session after a sign-in, as the app's login feature gives it: once the core has a signed-in user, syncing the
 * current account gives the user's token, person and current profile (the app's session repository).
 */
@RunWith(RobolectricTestRunner::class)
class SignInSessionJobTest {

    /**
     * SignedInUser is global, so resetting it keeps one test's user, token and profiles out of the
     * next test.
     */
    @After
    fun tearDown() = SignedInUser.reset()

    /** The plugin system joins the plugins in the app's asynchronous start. */
    private fun awaitAppStart() {
        // Polls up to 600 rounds of 100 ms, about a minute, draining the main looper each round so
        // that start-up work posted there can run; if initialization never completes, the test
        // fails and reports the last status.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted) return
            Thread.sleep(100)
        }
        fail("the app did not start: ${EntryPointGuard.appInitializer.initStatus.value}")
    }

    @Test
    fun `after sign-in the current account is the signed-in user's`() {
        awaitAppStart()
        // The login API is looked up among the plugin's APIs by its interface class; single throws
        // if none or more than one entry matches.
        val login = SabyClientsAuthPlugin.api.single { it.api == LoginInterface::class.java }.get() as LoginInterface
        // No user has been set yet, so there is no token.
        assertNull(login.token)

        SignedInUser.user = User(userId = 7, id = UUID.randomUUID(), login = "ivan", name = "Иван", clientId = 3, personId = "p7")
        SignedInUser.token = "token-7"
        SignedInUser.profiles = listOf(
            UserExt(userId = 9, name = UserPersonName(first = "Пётр"), companyName = "Ромашка"),
            UserExt(userId = 7, name = UserPersonName(first = "Иван"), isPhysical = true)
        )
        // The sync reads the holder filled above: the current account is expected to be the
        // profile whose userId 7 matches the user's, and the company-only list keeps just the
        // profile that has a company name.
        login.syncCurrentAccount()

        assertEquals("token-7", login.token)
        assertEquals("p7", login.currentPersonId)
        val current = login.loadCurrentPersonalAccount().blockingFirst()
        assertEquals(7 to "Иван", current.userId to current.firstName)
        assertEquals(listOf("Ромашка"), login.getPersonalAccountsWithCompanyOnly().map { it.companyName })
    }
}
