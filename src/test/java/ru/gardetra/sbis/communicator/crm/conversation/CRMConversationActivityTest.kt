/*
 * Signs a user in by setting SignedInUser and firing the authentication event, then launches
 * CRMConversationActivity with consultation params in its intent. The activity must host a
 * CRMConversationFragment and start finishing once that fragment is removed. Sign-in must wait for
 * app init and for a subscriber to the auth event, or the event would reach no one. After each
 * test, signOut ends JobStart, clears the token, fires session deletion for the same user, drains
 * the main looper and resets SignedInUser.
 */
package ru.gardetra.sbis.communicator.crm.conversation

import android.content.Intent
import android.os.Looper
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationOpenParams
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthEvents
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.user_service.generated.SignedInUser
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/** The consultation's own activity, for a signed-in user: it shows the consultation of its intent and closes once that screen is gone. */
@RunWith(RobolectricTestRunner::class)
class CRMConversationActivityTest {

    /**
     * One id serves as the signed-in user's id and as the session deleted in signOut, so the
     * session that is removed is the one this test created.
     */
    private val userId = UUID.randomUUID()

    @After
    fun signOut() {
        JobStart.end()
        SignedInUser.token = null
        AuthEvents.localSessionDelete.fire { it.onEvent(userId) }
        shadowOf(Looper.getMainLooper()).idle()
        SignedInUser.reset()
    }

    /**
     * Up to 300 rounds of draining the main looper and then sleeping 50 ms, about 15 s in total,
     * before failing with the given description.
     */
    private fun awaitUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("$what did not happen")
    }

    @Test
    fun `the activity shows the consultation of its intent and finishes when its screen leaves the back stack`() {
        awaitUntil("the start") { EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted }
        awaitUntil("the sign-in subscription") { AuthEvents.authentificationComplete.hasSubscriptions() }
        // single fails if the plugin offers no LoginInterface API or more than one.
        val login = SabyClientsAuthPlugin.api.single { it.api == LoginInterface::class.java }.get() as LoginInterface
        // The user and token are set before the event fires, so its listeners can read them.
        SignedInUser.user = User(userId = 7, id = userId, login = "ivan", name = "Иван", clientId = 3, personId = "p7")
        SignedInUser.token = "token-7"
        AuthEvents.authentificationComplete.fire { it.onEvent(userId) }
        // The sign-in is confirmed through LoginInterface before the activity is launched.
        awaitUntil("the sign-in") { login.isAuthorized() }

        // The params, stored under EXTRA_PARAMS, ask for an operator consultation with a random
        // id.
        val intent = Intent(RuntimeEnvironment.getApplication(), CRMConversationActivity::class.java)
            .putExtra(CRMConversationActivity.EXTRA_PARAMS, CRMConsultationOpenParams(consultationCase = CRMConsultationCase.Operator(UUID.randomUUID())))
        val activity = JobStart.build(CRMConversationActivity::class.java, intent).setup().get()
        awaitUntil("the consultation") { activity.supportFragmentManager.fragments.any { it is CRMConversationFragment } }
        // While the consultation screen is present, the activity must not be finishing.
        assertFalse(activity.isFinishing)

        val conversation = activity.supportFragmentManager.fragments.single { it is CRMConversationFragment }
        // The removal is added to the back stack, and the idle below runs the commit; the activity
        // reacts by finishing.
        activity.supportFragmentManager.beginTransaction().remove(conversation).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }
}
