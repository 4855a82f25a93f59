/*
 * Covers three parts of the older attachment list: the UI filter that turns document or folder
 * params into a controller query, the upload event handler that routes upload states to the
 * matching item's load state, and the image compressor. The handler is given a lookup from local
 * id to view model and changes only what that lookup returns.
 */
package ru.gardetra.sbis.attachments.attachment_list

import android.app.Application
import android.graphics.Bitmap
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentUploadEventHandler
import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.ImageCompressor
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListUiFilter
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentLoadStateDescFactory
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentLoadStateVM

/** The old attachment list's controller filter and its upload progress on the list's items. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentListFilterAndUploadTest {

    @Test
    fun `filter asks the controller for the document's attachments or the folder's`() {
        val documentId = UUID.randomUUID()
        val cloudId = UUID.randomUUID()
        val uiFilter = AttachmentListUiFilter()
        // A new filter starts without catalog params; each assignment below replaces the previous
        // params before a fresh query is built.
        assertFalse(uiFilter.isCatalogParamsExists)

        uiFilter.catalogParams = DocumentParams(documentId, "Order", CloudObject(cloudId))
        val documentFilter = uiFilter.queryBuilder().build()
        assertEquals(listOf(documentId), documentFilter.catalogIds)
        assertEquals(cloudId.toString(), documentFilter.cloudObjectId)
        assertEquals("Order", documentFilter.objectName)
        // Document params fill catalog ids, cloud object id and object name, and leave the folder
        // unset.
        assertNull(documentFilter.folderId)

        val folderUuid = UUID.randomUUID()
        uiFilter.catalogParams = FolderParams(AttachmentId(diskUuid = folderUuid), "Disk")
        val folderFilter = uiFilter.queryBuilder().build()
        assertEquals(folderUuid, folderFilter.folderId)
        // Folder params put the disk uuid into folderId and leave catalog ids empty, so the
        // document's id does not carry over.
        assertTrue(folderFilter.catalogIds.isEmpty())
    }

    @Test
    fun `upload states reach only the item with the same local id`() {
        val localUuid = UUID.randomUUID()
        val vm = AttachmentLoadStateVM(model(localUuid))
        val handler = AttachmentUploadEventHandler(AttachmentLoadStateDescFactory(RuntimeEnvironment.getApplication()))
        // The lookup returns the view model only for its own local id and null for any other, the
        // way an absent item would answer.
        val find = { id: UUID -> vm.takeIf { id == localUuid } }

        handler.processEvent(UploadState.InProcessing(UUID.randomUUID(), 40), find)
        // An event for an unknown id changes nothing: progress stays at its initial 0.
        assertEquals(0, vm.state.progress.get())

        handler.processEvent(UploadState.InProcessing(localUuid, 40), find)
        assertEquals(40, vm.state.progress.get())
        assertTrue(vm.state.description.get()!!.endsWith("40%"))

        handler.processEvent(UploadState.Error(localUuid, "No space"), find)
        assertTrue(vm.state.isError.get())
        assertEquals("No space", vm.state.description.get())

        // Completion after an error clears the error flag, sets progress to 100 and empties the
        // description.
        handler.processEvent(UploadState.Completed(localUuid), find)
        assertFalse(vm.state.isError.get())
        assertEquals(100, vm.state.progress.get())
        assertEquals("", vm.state.description.get())
    }

    @Test
    fun `a picture with a short name is compressed before upload`() {
        // The base name ab has two letters, the short-name case this test is about.
        val picture = File(System.getProperty("java.io.tmpdir"), "ab.png")
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }

        val compressed = ImageCompressor.compressImage(picture)

        assertTrue(compressed.name.endsWith(".jpg"))
        assertTrue(compressed.exists())
    }

    /**
     * Only getId is answered; any other method of the interface returns null, so the test depends
     * on the handler and view model reading nothing but the id.
     */
    private fun model(localUuid: UUID): AttachmentModel = java.lang.reflect.Proxy.newProxyInstance(
        AttachmentModel::class.java.classLoader,
        arrayOf(AttachmentModel::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "getId" -> AttachmentId(localUuid = localUuid)
            else -> null
        }
    } as AttachmentModel
}
