/*
 * Checks SessionRepositoryCommon against SignedInUser's static user, token, profiles and refresh
 * callback, which stand for the account manager. The first test traces which token getToken
 * returns as the stored token changes. The second subscribes to the personal accounts and fires
 * the refresh callback that the subscription registered, first failing and then succeeding.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.app.Application
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.SignedInUser
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.user_service.generated.UserPersonName
import ru.gardetra.sbis.verification_decl.account.PersonalAccount

/**
 * The session repository's rules over the account manager: which token it gives, and a failed refresh of the profiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRepositoryCommonTest {

    private val user = User(userId = 7, id = UUID.randomUUID(), login = "ivan", name = "Иван", clientId = 3, personId = "p7")

    private lateinit var repository: SessionRepositoryCommon

    @Before
    fun setUp() {
        // Starts from a signed-out state, whatever an earlier test left behind.
        SignedInUser.reset()
        val app = RuntimeEnvironment.getApplication()
        repository = SessionRepositoryCommon(app, SessionService(), Prefs(app))
    }

    @After
    fun tearDown() = SignedInUser.reset()

    private fun signIn(token: String) {
        SignedInUser.user = user
        SignedInUser.token = token
    }

    private fun profile(userId: Long, first: String) = UserExt(userId = userId, name = UserPersonName(first = first))

    @Test
    fun `the token stored for the user wins, then the account's, and without an account there is none`() {
        // Before any sign-in there is neither a token nor an account.
        assertNull(repository.getToken())
        assertNull(repository.getUserAccount())

        signIn("first")
        // Passing null as the previous id counts as a new sign-in, so the call returns true.
        assertTrue(repository.syncUserAccount(null))
        assertEquals("ivan", repository.getUserAccount()?.login)
        // nothing stored for the user yet: the account's token, from the sign-in
        assertEquals("first", repository.getToken())

        SignedInUser.token = "second"
        // syncToken stores the current token and returns it.
        assertEquals("second", repository.syncToken())
        SignedInUser.token = "third"
        // Changing the account's token has no effect until the next syncToken.
        assertEquals("second", repository.getToken())

        // an empty stored token counts as none
        SignedInUser.token = ""
        repository.syncToken()
        // Syncing "" leaves no stored token, so getToken falls back to the account's token from
        // the sign-in.
        assertEquals("first", repository.getToken())

        // the same user again is no new sign-in
        assertFalse(repository.syncUserAccount(user.id))
    }

    @Test
    fun `a failed refresh of the profiles is only logged and the next refresh arrives`() {
        signIn("token")
        repository.syncUserAccount(null)
        // The profiles are set before subscribing, so the first emission already holds them.
        SignedInUser.profiles = listOf(profile(7, "Иван"))
        val lists = mutableListOf<List<PersonalAccount>>()
        var error: Throwable? = null
        val subscription = repository.syncPersonalAccounts().subscribe({ lists += it }, { error = it })
        assertEquals(listOf("Иван"), lists.single().map { it.firstName })
        // The callback that the subscription registered; !! fails if the subscribe did not
        // register one.
        val refreshed = SignedInUser.refreshed!!

        SignedInUser.refreshError = IllegalStateException("no network")
        refreshed.onEvent()
        // A failed refresh emits no new list.
        assertEquals(1, lists.size)

        SignedInUser.refreshError = null
        SignedInUser.profiles = listOf(profile(7, "Иван"), profile(8, "Пётр"))
        refreshed.onEvent()
        // The earlier failure never reached the subscriber as an error.
        assertNull(error)
        assertEquals(listOf("Иван", "Пётр"), lists.last().map { it.firstName })
        // The repository also keeps the latest list for getPersonalAccounts.
        assertEquals(2, repository.getPersonalAccounts().size)

        subscription.dispose()
        // Disposing the subscription removes the refresh callback.
        assertNull(SignedInUser.refreshed)
    }
}
