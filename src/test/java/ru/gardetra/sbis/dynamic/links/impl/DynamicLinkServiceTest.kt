/*
 * Checks how DynamicLinkService pulls the deferred link, using a local Remote that records each
 * pull and answers through the callback it was handed by subscribe. Each test builds the service
 * with fixed device data, a first-launch flag and a timeout, then calls pullDeepLink. awaitEnd
 * blocks until the state flow leaves NotInitialized. A Retrieved state carries the link, which is
 * null when no answer came in time. Terminated is the state of a launch that is not the first, and
 * that launch sends no pull.
 */
package ru.gardetra.sbis.dynamic.links.impl

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gardetra.sbis.dynamic.links.impl.datasources.AppFirstLaunchDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.DeviceModelDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.HostDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.LanguageDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.OsVersionDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.PlatformDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.ScreenResolutionDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.TimeZoneDataSource
import ru.gardetra.sbis.dynamic_link.generated.DeviceInfo
import ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService as RemoteDynamicLinkService
import ru.gardetra.sbis.platform.generated.Subscription

/** The deferred deep link of a first launch: asked once with the device's data, given up after the timeout, skipped on later launches. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DynamicLinkServiceTest {

    /** The core: answers [answer] to a pull (or nothing when null). */
    private class Remote(val answer: String?) : RemoteDynamicLinkService() {
        /**
         * Every DeviceInfo the service sent, in order, so tests can check both how many pulls
         * there were and what each one held.
         */
        val pulls = mutableListOf<DeviceInfo>()
        /**
         * Follows the subscription's enable and disable calls, so a test can see whether the
         * service dropped its subscription once it was done.
         */
        var enabled = false
        private var callback: DataRefreshedCallback? = null
        override fun pullDeepLink(data: DeviceInfo) {
            pulls += data
            // The answer fires at once inside the pull, so the service must subscribe to
            // dataRefreshed before it pulls, or callback is null here. With a null answer nothing
            // fires and the service waits out its timeout.
            answer?.let { callback!!.onEvent(it) }
        }
        override fun dataRefreshed() = object : DataRefreshedEvent() {
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                callback = cb
                return object : Subscription() {
                    override fun enable() { enabled = true }
                    override fun disable() { enabled = false }
                }
            }
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = Unit
            // Reports true once subscribe has run at least once.
            override fun hasSubscriptions() = callback != null
        }
    }

    /**
     * The device data are fixed, so every test expects the same DeviceInfo. firstLaunch picks
     * between a real pull and Terminated, and timeout bounds the wait for an answer.
     */
    private fun service(remote: Remote, firstLaunch: Boolean = true, timeout: Long = 10_000) = DynamicLinkService(
        lazy { remote },
        object : ScreenResolutionDataSource { override fun getScreenResolution() = 1080 to 2400 },
        object : LanguageDataSource { override val language = "ru-RU" },
        object : TimeZoneDataSource { override val timezone = "Europe/Moscow" },
        object : PlatformDataSource { override fun getPlatform() = "android" },
        object : AppFirstLaunchDataSource { override fun getIsFirstLaunch(host: Uri) = firstLaunch },
        object : DeviceModelDataSource { override val deviceModel = "Pixel" },
        object : OsVersionDataSource { override fun getOsVersion() = "Android 15" },
        object : HostDataSource { override val host: Uri = Uri.parse("https://host.example") },
        timeout,
        Dispatchers.Default,
    )

    private fun DynamicLinkService.awaitEnd() = runBlocking {
        // Waits at most 5 000 ms for the first settled state and throws a timeout if the service
        // never leaves NotInitialized.
        withTimeout(5_000) { flow.first { it != DynamicLinkService.State.NotInitialized } }
    }

    @Test
    fun `a first launch asks with the device's data and takes the link`() {
        val remote = Remote("https://app.example/item/1")
        val service = service(remote)
        service.pullDeepLink()

        val state = service.awaitEnd() as DynamicLinkService.State.Retrieved
        assertEquals(Uri.parse("https://app.example/item/1"), state.link)
        // The resolution pair 1080 to 2400 arrives as "1080;2400". The other fields come straight
        // from the data sources, and there is exactly one pull.
        assertEquals(listOf(DeviceInfo("ru-RU", "1080;2400", "Europe/Moscow", "android", "Pixel", "Android 15")), remote.pulls)
        // The service may disable the subscription after it has already set Retrieved on
        // Dispatchers.Default, so this polls every 10 ms for up to 5 s.
        runBlocking { withTimeout(5_000) { while (remote.enabled) kotlinx.coroutines.delay(10) } }
        assertFalse(remote.enabled)
    }

    @Test
    fun `no answer within the timeout gives no link, a later launch asks nothing`() {
        val silent = Remote(null)
        // With no answer, a timeout of 50 still ends in Retrieved, but with a null link.
        assertNull((service(silent, timeout = 50).apply { pullDeepLink() }.awaitEnd() as DynamicLinkService.State.Retrieved).link)

        val later = Remote("https://app.example")
        // When it is not the first launch, the service goes to Terminated without asking the
        // remote at all.
        assertEquals(DynamicLinkService.State.Terminated, service(later, firstLaunch = false).apply { pullDeepLink() }.awaitEnd())
        assertEquals(emptyList<DeviceInfo>(), later.pulls)
    }

    @Test
    fun `a second pull while the first waits asks the core once`() {
        val silent = Remote(null)
        // The two pulls follow each other directly, so the 200 timeout keeps the first one waiting
        // while the second arrives.
        service(silent, timeout = 200).apply { pullDeepLink(); pullDeepLink() }.awaitEnd()
        assertEquals(1, silent.pulls.size)
    }
}
