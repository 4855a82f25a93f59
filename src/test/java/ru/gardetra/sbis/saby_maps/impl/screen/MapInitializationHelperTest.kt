/*
 * Drives MapInitializationHelper through its lifecycle calls, using a NetworkUtils subclass backed
 * by a BehaviorSubject, and records the thread of each map initialization. Each test switches the
 * subject to online and idles the main looper, then expects exactly one initialization, run on the
 * main thread.
 */
package ru.gardetra.sbis.saby_maps.impl.screen

import android.app.Application
import android.os.Looper
import io.reactivex.subjects.BehaviorSubject
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.NetworkUtils

/** The map screen's wait for the network: the map is initialized once the network is there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapInitializationHelperTest {

    /** The device's network state, offline at first. */
    private val network = BehaviorSubject.createDefault(false)
    /**
     * isConnected reads the subject's current value and networkStateObservable emits it without
     * consecutive repeats, so both sources agree.
     */
    private val networkUtils = object : NetworkUtils(RuntimeEnvironment.getApplication()) {
        override fun isConnected() = network.value == true
        override fun networkStateObservable() = network.distinctUntilChanged()
    }
    /** The threads that initialized the map, one per initialization. */
    private val inits = mutableListOf<Thread>()
    /**
     * The callback records its thread, so a test can check both how many initializations ran and
     * on which thread.
     */
    private val helper = MapInitializationHelper(networkUtils) { inits += Thread.currentThread() }

    @Test
    fun `a screen opened offline, stopped and started again initializes the map when the network comes`() {
        helper.onViewCreated()
        // Stopping and starting again before the network comes must still end in exactly one
        // initialization.
        helper.onStop()
        helper.onStart()
        shadowOf(Looper.getMainLooper()).idle()
        network.onNext(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread), inits)
    }

    @Test
    fun `the network that the system reports on its own thread initializes the map on the main thread`() {
        helper.onViewCreated()
        shadowOf(Looper.getMainLooper()).idle()
        // join ensures the emission has happened before the main looper is idled, so the check
        // sees any work it posted.
        thread(name = "ConnectivityThread") { network.onNext(true) }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Looper.getMainLooper().thread), inits)
    }
}
