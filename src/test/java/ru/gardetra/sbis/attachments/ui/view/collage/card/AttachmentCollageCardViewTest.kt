/*
 * Tests how the collage card's upload progress bar reacts to upload states. Each of two cards gets
 * one state through observeUploadState, launched in an unconfined scope. The assertions then read
 * each card's progress bar directly. The Fresco bin-content plugin is registered before each test
 * with native code off.
 */
package ru.gardetra.sbis.attachments.ui.view.collage.card

import android.app.Application
import android.view.View
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.fresco.bincontent.FrescoBinContentPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** The collage card follows its file's upload: the bar shows while the file uploads, and goes when it fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentCollageCardViewTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun startImages() {
        // Set before registerPlugins, so the plugin starts with native code switched off.
        FrescoBinContentPlugin.customizationOptions.nativeCodeEnabled = false
        PluginManager().apply {
            registerPlugins(FrescoBinContentPlugin)
            initializePlugins(context, SbisThemedContext(context))
        }
    }

    @Test
    fun `the card shows its file's upload progress and hides it once the upload fails`() {
        // Unconfined runs each launch body on the calling thread up to its first suspension, so
        // the card has applied its state before launch returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val uploading = AttachmentCollageCardView(context)
        val uploadingId = UUID.randomUUID()
        // An in-progress state at 30, carrying the same id that is passed to the call.
        scope.launch { uploading.observeUploadState(uploadingId, UploadState.InProcessing(uploadingId, 30)) }
        val failed = AttachmentCollageCardView(context)
        val failedId = UUID.randomUUID()
        // An Error state with a message, under which the bar should disappear.
        scope.launch { failed.observeUploadState(failedId, UploadState.Error(failedId, "No space")) }

        assertEquals(View.VISIBLE, uploading.uploadProgress.visibility)
        // The bar's progress takes the state's value directly: 30 in gives 30 out.
        assertEquals(30, uploading.uploadProgress.progress)
        assertEquals(View.GONE, failed.uploadProgress.visibility)
        // Cancelling stops any observation still suspended inside the launched bodies.
        scope.cancel()
    }
}
