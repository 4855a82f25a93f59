/*
 * Opens the app's change password screen from the security settings fragment, submits the form and
 * reads the texts of the dialog that results. Rx schedulers are made synchronous and the main
 * looper is idled after each click, so the whole server round trip ends before the asserts. Each
 * test waits for the app start first, because the settings API exists only once its plugin has
 * started.
 */
package ru.gardetra.sbis.login.change_password

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.verification_decl.LoginSettingsInterface
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Change of password as the app opens it: the security settings screen (the settings' login feature) leads to the
 * change password screen; the password server (its stand-in knows no user) refuses a wrong current password, and a
 * repeat that differs is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    @Before
    fun setUp() {
        // Trampoline runs io and main-thread Rx work on the test thread, so the server's answer
        // has arrived by the time idle() returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Ends the app and restores the default schedulers so the next test starts clean.
        JobStart.end()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The plugin system joins the plugins in the app's asynchronous start. */
    private fun awaitAppStart() {
        // Up to 600 rounds of 100 ms, about 60 s in all. Each round idles the main looper so the
        // start steps posted to it can run.
        repeat(600) {
            idle()
            if (EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted) return
            Thread.sleep(100)
        }
        fail("the app did not start: ${EntryPointGuard.appInitializer.initStatus.value}")
    }

    private fun openChangePassword(): ChangePasswordFragment {
        awaitAppStart()
        // Takes the plugin API entry for LoginSettingsInterface; single throws if there is none or
        // more than one.
        val settings = AuthSettingsPlugin.api.single { it.api == LoginSettingsInterface::class.java }.get() as LoginSettingsInterface
        val account = object : CurrentAccount {
            override fun getCurrentAccount() = UserAccount(login = "user")
        }
        val security = settings.createSecuritySettingsFragment(account, withChangePassword = true, withNavigation = true)
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, security).commitNow()
        security.requireView().requireViewById<View>(ru.gardetra.sbis.login.auth_devices.R.id.auth_devices_change_password_item)
            .performClick()
        // Lets the navigation transaction started by the click run.
        idle()
        // The change password screen is expected to have replaced the settings screen as the only
        // fragment.
        return activity.supportFragmentManager.fragments.single() as ChangePasswordFragment
    }

    private fun ChangePasswordFragment.submit(current: String, new: String, repeat: String): List<String> {
        val view = requireView()
        view.requireViewById<EditText>(R.id.change_password_current).setText(current)
        view.requireViewById<EditText>(R.id.new_password_edit_text).setText(new)
        view.requireViewById<EditText>(R.id.repeat_password_edit_text).setText(repeat)
        view.requireViewById<View>(R.id.change_password_apply_button).performClick()
        idle()
        // Exactly one dialog fragment is expected to show the result of the submit.
        val dialog = childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // Uses the dialog window's views when a Dialog exists, otherwise the fragment's own view.
        return texts(dialog.dialog?.window?.decorView ?: dialog.requireView())
    }

    /**
     * Collects the text of every TextView in depth-first order; views of any other kind add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `a wrong current password is refused by the server and the screen stays`() {
        val screen = openChangePassword()

        val shown = screen.submit(current = "old-password", new = "new-password", repeat = "new-password")

        // The shown texts go into the failure message.
        assertTrue(shown.toString(), "Неверный текущий пароль" in shown)
        assertTrue(screen.isAdded)
        // The screen is still the only fragment, so a refusal does not close it.
        assertEquals(screen, screen.parentFragmentManager.fragments.single())
    }

    @Test
    fun `a repeat that differs from the new password is refused before the request`() {
        val screen = openChangePassword()

        val shown = screen.submit(current = "old-password", new = "new-password", repeat = "other-password")

        assertTrue(shown.toString(), "Пароли не совпадают" in shown)
    }
}
