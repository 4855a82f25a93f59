package ru.evlaria.clients.brand.application

import android.os.Looper
import androidx.fragment.app.Fragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.evlaria.clients.brand.presentation.main.MainActivity
import ru.evlaria.clients.brand.presentation.main.presentation.view.MainFragment
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** The start: the brand Application boots, and MainActivity shows the main screen once the app is initialised. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun `the app boots to its main screen`() {
        assertTrue(RuntimeEnvironment.getApplication() is Application)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var fragment: Fragment? = null
        for (attempt in 0 until 600) {
            shadowOf(Looper.getMainLooper()).idle()
            fragment = activity.supportFragmentManager.fragments.firstOrNull()
            if (fragment != null) break
            Thread.sleep(100)
        }

        val status = EntryPointGuard.appInitializer.initStatus.value
        (status as? InitStatus.InitFailure)?.throwable?.printStackTrace()
        assertTrue("the main screen stands, not $fragment ($status)", fragment is MainFragment)
    }
}
