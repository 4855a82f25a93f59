/*
 * Builds AppNetworkService over a UtilsCommandWrapper made by java.lang.reflect.Proxy. The proxy
 * answers isNetworkAvailable with a SingleSubject the test completes, and answers
 * networkStateChanged with a subscription while capturing the callback. The test then walks the
 * service's order of events. No listening happens before the initial state arrives. The initial
 * state is emitted, a repeated value is dropped, and a change after the 300 ms window passes
 * through. Finally destroy disables the subscription.
 */
package ru.obnera.domain.utils.feature

import android.app.Application
import android.os.Looper
import io.reactivex.Observable
import io.reactivex.subjects.SingleSubject
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.evlaria.clients.common.generated.NetworkStateChangedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.obnera.domain.utils.command.UtilsCommandWrapper

/** The app's network state: the initial state first, then the core's changes, only real changes passed on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNetworkServiceTest {

    /**
     * Remembers only whether enable or disable was called last, so the test can see when the
     * service starts and stops listening.
     */
    private class FakeSubscription : Subscription() {
        var enabled = false
        override fun enable() { enabled = true }
        override fun disable() { enabled = false }
    }

    @Test
    fun `initial state, then changes only, until destroyed`() {
        val available = SingleSubject.create<Boolean>()
        var callback: NetworkStateChangedCallback? = null
        val subscription = FakeSubscription()
        // Arguments are read only for networkStateChanged, whose first argument is the callback
        // the service registers. error makes any other call fail the test at once.
        val wrapper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UtilsCommandWrapper::class.java)) { _, method, args ->
            when (method.name) {
                "isNetworkAvailable" -> available
                "networkStateChanged" -> Observable.just(subscription).also { callback = args[0] as NetworkStateChangedCallback }
                else -> error("not used: ${method.name}")
            }
        } as UtilsCommandWrapper
        val service = AppNetworkService(wrapper)
        val seen = service.observer.test()

        // the core's changes are listened to only after the initial state came
        assertFalse(subscription.enabled)
        available.onSuccess(false)
        seen.assertValues(false)
        assertFalse(service.isReachable)
        assertTrue(subscription.enabled)

        // This is the same value as the initial state, so nothing new may be emitted. Idling the
        // main looper lets any work posted there run before the check.
        callback!!.onEvent(false)
        shadowOf(Looper.getMainLooper()).idle()
        seen.assertValues(false)

        Thread.sleep(400) // the observer passes at most one change in 300 ms
        callback!!.onEvent(true)
        shadowOf(Looper.getMainLooper()).idle()
        seen.assertValues(false, true)
        assertTrue(service.isReachable)

        // destroy must disable the subscription, so the core's callbacks are no longer listened
        // to.
        service.destroy()
        assertFalse(subscription.enabled)
    }
}
