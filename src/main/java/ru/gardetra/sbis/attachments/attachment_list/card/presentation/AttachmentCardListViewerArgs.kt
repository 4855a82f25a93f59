/*
 * Parcelable arguments for the card list fragment: the preview settings and the key used to attach
 * to an Android component.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings

@Parcelize
internal data class AttachmentCardListViewerArgs(
    val previewSettings: AttachmentCardPreviewSettings,
    val componentKey: String
) : Parcelable
