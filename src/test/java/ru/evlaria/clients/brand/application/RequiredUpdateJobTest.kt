package ru.evlaria.clients.brand.application

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.BuildConfig
import ru.evlaria.clients.brand.application.JobStart.awaitUntil
import ru.evlaria.clients.brand.application.JobStart.texts
import ru.evlaria.clients.brand.application.JobStart.views
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.presentation.main.presentation.view.MainFragment
import ru.gardetra.sbis.app_init.R
import ru.gardetra.sbis.app_init.RequireUpdateFragment
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.base_app_initializers.initializers.RequiredUpdateInitializerDecorator.RequiredUpdatePrefs
import ru.gardetra.sbis.version_checker.domain.service.StubVersionService

/** The version check: a start that finds its version expired puts the required-update screen in place of the app at the next. */
@RunWith(RobolectricTestRunner::class)
class RequiredUpdateJobTest {

    /**
     * Clears the stub's mandatory versions so that a later test does not start with a saved
     * expiry.
     */
    @After
    fun end() {
        JobStart.end()
        StubVersionService.reset()
    }

    /** The app starts again on the same device (the cloud and the preferences kept) and the launcher opens MainActivity. */
    private fun nextStart(): FragmentActivity {
        // Destroys the earlier activity first, so that only the new one's window and fragments are
        // inspected.
        JobStart.end()
        RuntimeEnvironment.getApplication().onCreate()
        return JobStart.build(MainActivity::class.java).setup().get()
    }

    /**
     * Waits only for MainFragment to exist, not for the company's tabs that JobStart.start waits
     * for.
     */
    private fun FragmentActivity.awaitMainScreen() =
        awaitUntil("the main screen") { supportFragmentManager.fragments.any { it is MainFragment } }

    @Test
    fun `an expired version is saved at one start and the next start shows the required-update screen, an older one not`() {
        JobStart.start()
        // A mandatory version that the test treats as older than the build, so both of the next
        // starts reach the main screen.
        StubVersionService.mandatoryVersions[BuildConfig.APPLICATION_ID] = "25.4141.2"
        nextStart().awaitMainScreen()
        nextStart().awaitMainScreen()

        StubVersionService.mandatoryVersions[BuildConfig.APPLICATION_ID] = "99.4.0"
        // This start sees the version expired, yet it still opens the main screen; the expiry only
        // takes effect at the next start.
        nextStart().awaitMainScreen()
        val prefs = RequiredUpdatePrefs(RuntimeEnvironment.getApplication())
        // Awaited rather than assumed, since the next start reads the expiry from these
        // preferences.
        awaitUntil("the expiry saved") { prefs.savedMandatoryVersion.isNotEmpty() && prefs.onlineSource != null }

        val activity = nextStart()
        awaitUntil("the required-update screen") { activity.supportFragmentManager.fragments.any { it is RequireUpdateFragment } }
        assertTrue(activity.supportFragmentManager.fragments.none { it is MainFragment })
        val views = activity.window.decorView.views().filter { it.isShown }
        assertTrue(views.any { "Требуется обновление" in it.texts() })
        val button = views.single { it.id == R.id.app_init_version_btn_accept } as SbisButton
        assertEquals("Обновить", button.model.title?.text)
        button.performClick()
        // Skips any other started intents until the first ACTION_VIEW one, which is the store page
        // that the button opens.
        val store = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals("https://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}", store?.dataString)
    }

    @Test
    fun `the required-update screen stays after the device is turned`() {
        JobStart.start()
        StubVersionService.mandatoryVersions[BuildConfig.APPLICATION_ID] = "99.4.0"
        nextStart().awaitMainScreen()
        val prefs = RequiredUpdatePrefs(RuntimeEnvironment.getApplication())
        awaitUntil("the expiry saved") { prefs.savedMandatoryVersion.isNotEmpty() && prefs.onlineSource != null }
        JobStart.end()
        RuntimeEnvironment.getApplication().onCreate()
        // Keeps the controller, unlike nextStart, so that the activity can be recreated below.
        val controller = JobStart.build(MainActivity::class.java).setup()
        awaitUntil("the required-update screen") { controller.get().supportFragmentManager.fragments.any { it is RequireUpdateFragment } }

        // Recreates the activity as a configuration change does. The required-update screen must
        // come back, not the main screen.
        controller.recreate()
        awaitUntil("the required-update screen again") { controller.get().supportFragmentManager.fragments.any { it is RequireUpdateFragment } }
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is MainFragment })
    }
}
