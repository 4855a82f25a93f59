/*
 * Sealed set of parcelable singleton actions for v2 attachments, stored as allowedActions in
 * AttachmentState.Default. Because they are objects, they compare by identity and can be matched
 * exhaustively with when.
 */
package ru.gardetra.sbis.attachments.models.v2.base.file

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Действие, доступное над вложением.
 */
sealed interface AttachmentActionType : Parcelable {
    @Parcelize object ViewDetails : AttachmentActionType
    @Parcelize object ViewLink : AttachmentActionType
    @Parcelize object ViewRedactions : AttachmentActionType
    @Parcelize object ViewAccessRights : AttachmentActionType
    /**
     * Has no match in the action package's AttachmentActionType enum, which also names deletion
     * DELETE rather than Remove.
     */
    @Parcelize object ChangeAccessRights : AttachmentActionType
    @Parcelize object Discuss : AttachmentActionType
    @Parcelize object Open : AttachmentActionType
    @Parcelize object Download : AttachmentActionType
    @Parcelize object Share : AttachmentActionType
    @Parcelize object DownloadPDFWithStamp : AttachmentActionType
    @Parcelize object Sign : AttachmentActionType
    @Parcelize object Rename : AttachmentActionType
    @Parcelize object Remove : AttachmentActionType
    @Parcelize object Move : AttachmentActionType
}
