/*
 * Creates the card-list attachment viewer by packing the preview settings and component key into
 * AttachmentCardListViewerArgs and handing them to AttachmentCardListViewerFragment.newInstance.
 */
package ru.gardetra.sbis.attachments.attachment_list.viewer

import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerArgs
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerFragment
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings

class AttachmentListViewerFactoryImpl : AttachmentListViewerFactory {
    override fun createAttachmentCardListViewer(
        previewSettings: AttachmentCardPreviewSettings,
        componentKey: String
    ): AttachmentCardListViewer {
        val args = AttachmentCardListViewerArgs(
            previewSettings = previewSettings,
            componentKey = componentKey
        )
        // The fragment is returned as the AttachmentCardListViewer interface, so adding it to a
        // fragment manager is left to the caller.
        return AttachmentCardListViewerFragment.newInstance(args)
    }
}
