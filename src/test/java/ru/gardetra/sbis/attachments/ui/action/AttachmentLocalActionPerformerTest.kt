/*
 * Tests that opening a file from the app's files directory starts an activity whose data URI uses
 * the content scheme rather than a file path.
 */
package ru.gardetra.sbis.attachments.ui.action

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A downloaded attachment is opened in another app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentLocalActionPerformerTest {

    @Test
    fun `a downloaded file goes to the viewer by a content address, which the system lets out`() {
        val app = RuntimeEnvironment.getApplication()
        // The file is written under filesDir, the app's private storage.
        val file = File(app.filesDir, "report.pdf").apply { writeText("%PDF-1.4") }

        // open is expected to return true; this call passes null as the second argument.
        assertTrue(AttachmentLocalActionPerformer(app, null, UrlFileReader()).open(file.path))
        // Robolectric records the started intent instead of launching it, so the test can read the
        // scheme of its data.
        assertEquals("content", shadowOf(app).nextStartedActivity.data?.scheme)
    }
}
