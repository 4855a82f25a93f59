/*
 * Opens the fast sign-in host fragment in a bare FragmentActivity and drives its phone-entry
 * screen through real views. A three-digit phone is rejected on the field, and a click on the
 * title swaps the child screen to login and password. setUp makes Rx run on the calling thread,
 * attaches the plugin, and replaces the plugin's informer with one that records into informers. It
 * also replaces the API service provider with a proxy whose every call returns null. tearDown ends
 * JobStart and removes the Rx hooks. The main looper is idled after each click, so posted work and
 * fragment transactions finish before the assertions run.
 */
package ru.gardetra.sbis.login.obnera.auth.host.presentation

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.brand.application.JobStart
import ru.gardetra.sbis.auth_obnera.R
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView
import ru.gardetra.sbis.login.obnera.auth.SabyClientsAuthPlugin
import ru.gardetra.sbis.login.obnera.auth.contract.FastEntryFeature
import ru.gardetra.sbis.login.obnera.auth.entry.presentation.EntryFragment
import ru.gardetra.sbis.login.obnera.auth.login_password.presentation.LoginPasswordFragment
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface
import ru.gardetra.sbis.viper.informer.InformerData

/**
 * The fast sign-in host as its callers open it: it starts on phone entry, a short phone is flagged and sends nothing,
 * and the title leads to login and password (the refused code of an unknown phone: ProfileJobTest, from the start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastEntryJobTest {

    /**
     * Every global informer the screen asks to show is recorded here, so an empty list means no
     * message reached the user.
     */
    private val informers = mutableListOf<InformerData>()

    @Before
    fun setUp() {
        // Trampoline runs io and main-thread work at once on the test thread, so results are
        // already in place when the looper idles.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val app = RuntimeEnvironment.getApplication()
        // The plugin is given the application and a themed context before the feature creates its
        // fragment.
        SabyClientsAuthPlugin.attach(app, SbisThemedContext(app))
        SabyClientsAuthPlugin.globalInformerInterface = object : FeatureProvider<GlobalInformerInterface> {
            override fun get() = object : GlobalInformerInterface {
                override fun showGlobalInformer(data: InformerData) { informers += data }
                override fun showNetworkErrorInformer() = Unit
                override fun showServiceUnavailableErrorInformer() = Unit
            }
        }
        SabyClientsAuthPlugin.apiServiceProvider = object : FeatureProvider<ApiService.Provider> {
            // A dynamic proxy implementing ApiService.Provider in which every method returns null.
            override fun get() = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService.Provider::class.java)) { _, _, _ -> null } as ApiService.Provider
        }
    }

    @After
    fun tearDown() {
        // Ends what JobStart.build started in the test, then resets both Rx hook sets so that
        // later tests get the normal schedulers.
        JobStart.end()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `the host opens on phone entry, a short phone is flagged, the title leads to login and password`() {
        val activity = JobStart.build(FragmentActivity::class.java).setup().get()
        val host = FastEntryFeature.createFragment() as HostFragment
        // commitNow attaches the host immediately; the idle after it lets the host add its first
        // child screen.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The last child fragment is the one on top, which at the start is the phone entry screen.
        val entry = host.childFragmentManager.fragments.last() as EntryFragment

        val phone = entry.requireView().findViewById<PhoneInputView>(R.id.auth_obnera_entry_phone)!!
        // Three digits are too short for a phone number, so pressing the button is expected to set
        // an error status on the field and send nothing.
        phone.value = "123"
        entry.requireView().findViewById<View>(R.id.auth_obnera_entry_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(entry.viewModel.phoneErrorStatus.value is ValidationStatus.Error)
        // No recorded informer means the error was shown on the field alone.
        assertTrue(informers.isEmpty())

        // The title leads to the login and password screen, which becomes the new last child of
        // the host.
        entry.requireView().findViewById<View>(R.id.auth_obnera_entry_title)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.childFragmentManager.fragments.last() is LoginPasswordFragment)
    }
}
