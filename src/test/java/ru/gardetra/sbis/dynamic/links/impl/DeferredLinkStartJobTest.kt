package ru.gardetra.sbis.dynamic.links.impl

import android.os.Looper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks

/**
 * The deferred deep link of the app's start: the plugin pulls it for this machine's domain, and the link service
 * ends with no link, as the cloud can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class DeferredLinkStartJobTest {

    @Test
    fun `the start's deep link pull ends without a link`() {
        shadowOf(Looper.getMainLooper()).idle()
        val links = SabyDynamicLinksPlugin.api.single { it.api == SabyDynamicLinks::class.java }.get() as SabyDynamicLinks

        val link = runBlocking { withTimeout(60_000) { links.getDynamicLink() } }

        assertNull(link.link)
    }
}
