/*
 * Checks that the list of confirmation methods still closes the verification through its host
 * after the activity has been recreated. The host fragment for a call confirmation is added on the
 * back stack. The activity is then recreated through the controller from JobStart.build, and a
 * click on the list's toolbar must leave no fragment in the content container. The current-account
 * provider is a proxy whose every call returns null.
 */
package ru.gardetra.sbis.login.verification.list.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.login.VerificationPlugin
import ru.gardetra.sbis.login.verification.R
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostFragment
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.CurrentAccount
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/** The list of confirmation methods navigates through its host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationListFragmentTest {

    /**
     * Ends what JobStart.build started in the test.
     */
    @After
    fun tearDown() = JobStart.end()

    @Test
    fun `after the screen is recreated, the list's cancel closes the verification`() {
        VerificationPlugin.currentAccountProvider = object : FeatureProvider<CurrentAccount> {
            override fun get() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CurrentAccount::class.java)) { _, _, _ -> null } as CurrentAccount
        }
        val controller = JobStart.build(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, VerificationHostFragment.newInstance(ConfirmationType.CALL)).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation builds a new activity and restores its fragments, so the views and fragments
        // looked up below belong to the new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The toolbar click acts as the list's cancel.
        controller.get().findViewById<View>(R.id.auth_verification_list_toolbar)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // An empty container means the host itself was removed, not just the list screen inside
        // it.
        assertNull(controller.get().supportFragmentManager.findFragmentById(android.R.id.content))
    }
}
