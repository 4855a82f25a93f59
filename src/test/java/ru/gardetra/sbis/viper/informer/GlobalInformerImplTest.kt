/*
 * Checks that GlobalInformerImpl shows the text of InformerData's string resource as a toast.
 */
package ru.gardetra.sbis.viper.informer

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.viper.R

/** The global informer shows its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalInformerImplTest {

    @Test
    fun `an informer with its text as a string resource shows that text`() {
        val context = RuntimeEnvironment.getApplication()
        GlobalInformerImpl(context).showGlobalInformer(InformerData(textResId = R.string.viper_network_error))
        // The toast is shown through the main looper, so queued work has to run before the latest
        // toast can be read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(context.getString(R.string.viper_network_error), ShadowToast.getTextOfLatestToast())
    }
}
