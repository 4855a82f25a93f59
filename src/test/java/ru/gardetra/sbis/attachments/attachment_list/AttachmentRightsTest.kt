/*
 * Checks rights in two places. The v2 rights provider is asked about a document-rooted list after
 * the app's background init is awaited. The access screen's static row builder maps a file's
 * rights map and an optional link to string resources for the user row and the link row.
 */
package ru.gardetra.sbis.attachments.attachment_list

import android.os.Looper
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsFragment
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefAttachmentListRightsTypeProvider
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoRec
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments_mobile.generated.LinkInfo
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** Rights on an attachment list and on one attachment, as the list and the details' access screen answer them. */
@RunWith(RobolectricTestRunner::class)
class AttachmentRightsTest {

    @Test
    fun `a document root with no rights record gets no rights, not write access`() = runBlocking {
        awaitAppInit()
        val root = DefAttachmentListParams(DefAttachmentListEntity.CloudObject(UUID.randomUUID(), "cloud-1", "Document"))

        // No rights record exists for this random document, and the answer is EMPTY rather than a
        // write level.
        assertEquals(AttachmentListRightsType.EMPTY, DefAttachmentListRightsTypeProvider().getRightsType(root))
    }

    @Test
    fun `access screen shows the user's own rights and the link's reach`() {
        // Builds a FileInfo whose rights map holds just the given pairs; with none, the map is
        // empty.
        fun info(vararg rights: Pair<RightsType, Boolean>) = FileInfo(FileInfoRec(rights = hashMapOf(*rights)))

        assertEquals(
            listOf(R.string.attachments_access_rights_user_write, R.string.attachments_access_rights_link_public),
            AccessRightsFragment.accessRows(
                info(RightsType.READ to true, RightsType.WRITE to true),
                LinkInfo(url = "https://example.test/f", publiclyAvailable = true)
            )
        )
        // READ true with WRITE false gives the read row, and a default LinkInfo counts as private.
        assertEquals(
            listOf(R.string.attachments_access_rights_user_read, R.string.attachments_access_rights_link_private),
            AccessRightsFragment.accessRows(info(RightsType.READ to true, RightsType.WRITE to false), LinkInfo())
        )
        // With no rights at all the user row is none, and a null link adds no link row.
        assertEquals(
            listOf(R.string.attachments_access_rights_user_none),
            AccessRightsFragment.accessRows(info(), null)
        )
    }

    /** The app initialises its plugins in the background after its start; the features are joined once it is done. */
    private fun awaitAppInit() {
        val deadline = System.currentTimeMillis() + 60_000
        // Ends once init has completed or 60 seconds have passed; a timeout does not throw here.
        while (EntryPointGuard.appInitializer.initStatus.value !is InitStatus.InitCompleted &&
            System.currentTimeMillis() < deadline
        ) {
            // Runs the main looper's pending work, then the sleep gives background threads time
            // before the status is read again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
