/*
 * Tests the attachments loading manager that the running app exposes through the loading plugin's
 * API. Each test first waits until app initialization completes. The first test downloads a local
 * file by its file URI, deletes the source, and downloads again, expecting the same stored path.
 * The second test requests a missing file and expects a failure whose message names that path,
 * with no file left in the target folder. Both tests read the manager's state events and wait on
 * the main looper for a state that is no longer in processing.
 */
package ru.gardetra.sbis.attachments.loading

import android.os.Looper
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.attachments.loading.decl.model.AttachmentDownloadModel
import ru.gardetra.sbis.attachments.loading.decl.request.DefaultDownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadByUrlRequest
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadCompleted
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadFailure
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadInProcessing
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Downloading attachments through the loading plugin's manager, as the app's start joins it: the core's file loader
 * reads the source, reports the operation by its events, and the manager turns them into the download's states.
 */
@RunWith(RobolectricTestRunner::class)
class AttachmentsLoadingJobTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so sources and targets
     * from one test never reach another.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var loading: AttachmentsLoadingManager

    @Before
    fun startApp() {
        // The manager is looked up only after the app's initializer reports InitCompleted. If that
        // takes too long, awaitMain fails the test and shows the current status.
        awaitMain { EntryPointGuard.appInitializer.initStatus.value is InitStatus.InitCompleted }
        // single() picks the one API entry whose api class is the manager, and fails if there are
        // none or several.
        loading = AttachmentsLoadingPlugin.api.single { it.api == AttachmentsLoadingManager::class.java }.get()
            as AttachmentsLoadingManager
    }

    @Test
    fun `an attachment downloads to the content storage and is taken from there the next time`() {
        val source = folder.newFile("report.txt").apply { writeText("квартальный отчёт") }
        // A random disk id makes each run a new attachment.
        val attachment = AttachmentDownloadModel(AttachmentId(diskUuid = UUID.randomUUID()), null, "report.txt", "report.txt")
        // The request's source is the temporary file's URI string.
        val request = DefaultDownloadRequest(attachment, "Document", source.toURI().toString())

        // The cast fails the test if the download ends in any state other than DownloadCompleted.
        val done = finish(request) as DownloadCompleted
        assertEquals("report.txt", File(done.path).name)
        assertEquals("квартальный отчёт", File(done.path).readText())

        // With the source deleted, the second download can only succeed from what was stored. The
        // very first state emitted must already be Completed with the same path.
        source.delete()
        val again = loading.download(request).blockingGet().stateChangedEvents.blockingFirst()
        assertEquals(done.path, (again as DownloadCompleted).path)
    }

    @Test
    fun `a download from a source that can't be read fails with the reader's error`() {
        // Never created, so any attempt to read it fails.
        val missing = File(folder.root, "gone.pdf")
        val downloads = folder.newFolder("downloads")

        // The cast fails the test if the ending state is not a DownloadFailure.
        val failure = finish(DownloadByUrlRequest(missing.path, "gone.pdf", downloads)) as DownloadFailure

        // The message is also passed as the assertion text, so a mismatch shows what the message
        // actually said.
        assertTrue(failure.cause.userMessage, failure.cause.userMessage.contains(missing.path))
        // No file is left in the target folder under the requested name.
        assertFalse(File(downloads, "gone.pdf").exists())
    }

    /** Start [request] and give the state that ends the download. */
    private fun finish(request: DownloadRequest): DownloadState {
        var state: DownloadState? = null
        // Each emitted state overwrites the last one seen.
        loading.download(request).blockingGet().stateChangedEvents.subscribe { state = it }
        // In-processing states are skipped; the first state of any other kind ends the wait.
        awaitMain { state != null && state !is DownloadInProcessing }
        // Non-null here, because awaitMain returns only after a final state arrived and otherwise
        // fails the test.
        return state!!
    }

    private fun awaitMain(done: () -> Boolean) {
        // Up to 600 rounds of idling the main looper and sleeping 50 ms, which is about 30 seconds
        // plus the time spent in idle.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // The failure message always includes the app's init status, even when the wait was for a
        // download.
        fail("timed out: ${EntryPointGuard.appInitializer.initStatus.value}")
    }
}
