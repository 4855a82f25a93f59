/*
 * Builds the intent that opens the move screen for one attachment and hands it the list parameters
 * and move service in a MoveAttachmentConfig. Because of @Parcelize the factory can be written to
 * a Parcel, which requires both constructor values to be parcelable too.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import android.content.Context
import android.content.Intent
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.attachment_list.move.MoveAttachmentActivity
import ru.gardetra.sbis.attachments.attachment_list.move.MoveAttachmentConfig
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory

@Parcelize
internal class DefAttachmentMoveScreenIntentFactory(
    private val listParams: DefAttachmentListParams,
    private val moveService: DefAttachmentMoveService
) : AttachmentMoveScreenIntentFactory {

    /**
     * The single local id is wrapped in a one-element list for the config.
     */
    override fun createMoveScreenIntent(
        context: Context,
        attachmentLocalId: UUID,
    ): Intent = MoveAttachmentActivity.createIntent(
        context,
        MoveAttachmentConfig(
            attachmentListParams = listParams,
            moveService = moveService,
            attachmentsLocalIds = listOf(attachmentLocalId)
        )
    )
}
