/*
 * Checks the two ways the incoming call screen is launched. A push action controller starts
 * VideocallActivity and passes on the push intent's extras. LaunchIncomingCallFunction, driven by
 * a WebRtcClient, starts the activity only while a call is ringing and its UI is not flagged as
 * shown.
 */
package ru.gardetra.sbis.videocall

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.telecom.contract.LaunchIncomingCallFunction
import ru.gardetra.sbis.videocall.push.IncomingCallActionController
import ru.gardetra.sbis.videocall.ui.VideocallActivity

/** The incoming call's screen: a push's tap opens it, and the re-check opens it again only while the call rings unseen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncomingCallUiTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Robolectric removes the intent it returns from its queue, so each call sees only the starts
     * made since the previous one. It gives null when nothing was started.
     */
    private fun nextStartedScreen(): String? = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun `a call push's tap opens the call screen with the push's data`() {
        // The push type is UNKNOWN, yet the action still opens the call screen; the "call" extra
        // must arrive unchanged.
        IncomingCallActionController(app).onAction(app, PushType.UNKNOWN, Intent().putExtra("call", "c1"))

        val started = shadowOf(app).nextStartedActivity
        assertEquals(VideocallActivity::class.java.name, started.component?.className)
        assertEquals("c1", started.getStringExtra("call"))
    }

    @Test
    fun `the re-check opens the call screen only while the call rings and its screen is not shown`() {
        val client = WebRtcClient()
        val recheck = LaunchIncomingCallFunction(client, app)

        // No incoming call yet, so the re-check starts nothing.
        recheck.accept(0L)
        assertNull(nextStartedScreen())

        // onIncomingCall marks the call as ringing; the next accept starts the screen.
        client.onIncomingCall()
        recheck.accept(0L)
        assertEquals(VideocallActivity::class.java.name, nextStartedScreen())

        // With the UI flagged as shown, the re-check starts nothing, even though the call still
        // rings.
        client.isCallUiShown = true
        recheck.accept(0L)
        assertNull(nextStartedScreen())

        client.isCallUiShown = false
        // The UI flag is cleared first, so the null that follows can only come from the finished
        // call.
        client.onIncomingCallFinished()
        recheck.accept(0L)
        assertNull(nextStartedScreen())
    }
}
