/*
 * Tests two groups of extension functions on attachment models: fullTitle, and the preview lookups
 * thumbnailPreviewUri and previewMap. The cloud helper builds a Default state with two cloud
 * previews, an optional local URI, and flags for unavailable and malware files. The model helper
 * combines that state with a file type, title and extension. The cases show which preview source
 * wins for each file type and state.
 */
package ru.gardetra.sbis.attachments.models.v2.base

import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentModelImpl
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.models.v2.base.file.SigningStatus
import ru.gardetra.sbis.common.util.FileUtil

/** An attachment's shown name and its preview: a local image first, else the first cloud preview; none for folders and blocked files. */
class AttachmentModelExtensionsTest {

    /**
     * One id is shared by every model, since the tests only look at titles and previews.
     */
    private val id = AttachmentId(UUID.randomUUID(), 1, 2, null, null, null)

    /**
     * Cloud previews are keyed 1 and 2. With the default local URI, an image model has a local
     * preview.
     */
    private fun cloud(localUri: String? = "file:///a.png", unavailable: Boolean = false, malware: Boolean = false) =
        AttachmentState.Default(mapOf(1 to "http://preview/1", 2 to "http://preview/2"), localUri, 10, null,
            unavailable, false, malware, SigningStatus.NotSigned(), emptySet(), false)

    private fun model(type: FileUtil.FileType, state: AttachmentState, title: String = "report", extension: String = "png") =
        AttachmentModelImpl(id, title, extension, type, state)

    @Test
    fun `full title adds the extension to files only`() {
        // An image-typed model with a pdf extension gives report.pdf, so the suffix follows the
        // extension, not the file type.
        assertEquals("report.pdf", model(FileUtil.FileType.IMAGE, cloud(), extension = "pdf").fullTitle())
        // An empty extension adds no dot.
        assertEquals("report", model(FileUtil.FileType.IMAGE, cloud(), extension = "").fullTitle())
        // A folder shows its title alone, and its zip extension is dropped.
        assertEquals("docs", model(FileUtil.FileType.FOLDER, cloud(), title = "docs", extension = "zip").fullTitle())
    }

    @Test
    fun `previews - local image first, then the cloud's, none for blocked files and folders`() {
        // For an image with a local URI, the local URI wins over the cloud map.
        assertEquals("file:///a.png", model(FileUtil.FileType.IMAGE, cloud()).thumbnailPreviewUri())
        assertEquals("http://preview/1", model(FileUtil.FileType.IMAGE, cloud(localUri = "")).thumbnailPreviewUri())
        // a local file that is no image or video is no preview
        assertEquals("http://preview/1", model(FileUtil.FileType.PDF, cloud()).thumbnailPreviewUri())
        // The malware flag removes every preview, local and cloud.
        assertNull(model(FileUtil.FileType.IMAGE, cloud(malware = true)).thumbnailPreviewUri())
        // An unavailable file gets an empty preview map, not null, unlike the folder below.
        assertEquals(emptyMap<Int, String>(), model(FileUtil.FileType.IMAGE, cloud(unavailable = true)).previewMap())
        assertNull(model(FileUtil.FileType.FOLDER, cloud()).previewMap())
        assertNull(model(FileUtil.FileType.FOLDER, cloud()).thumbnailPreviewUri())

        // The Uploading state carries only a local URI and a progress flow, here at 5.
        val uploading = AttachmentState.Uploading("file:///b.mp4", MutableStateFlow<UploadState>(UploadState.InProcessing(5)))
        // A video's local URI serves as its preview, just as an image's does.
        assertEquals("file:///b.mp4", model(FileUtil.FileType.VIDEO, uploading).thumbnailPreviewUri())
        // While uploading there are no cloud previews, so the preview map is empty.
        assertEquals(emptyMap<Int, String>(), model(FileUtil.FileType.VIDEO, uploading).previewMap())
    }
}
