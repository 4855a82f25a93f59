/*
 * Shows an attachment as a video preview on top of the shared image-holder base, adding a play
 * icon over the preview. The placeholder is always the video placeholder, applied to both the
 * preview and the play icon. When the flags placeholder is set, the play icon is hidden. Unlike
 * the image holder, a finished preview download does nothing here.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.widget.ImageView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupVideoPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Реализация холдера вложения в виде видеороликов.
 */
class VideoAttachmentViewHolder(
    view: View,
    controlsBinder: AttachmentViewBinder,
    isMoreItem: Boolean,
    generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?,
    isRoundedCorners: Boolean = false
) : AbstractImageAttachmentViewHolder(
    view,
    controlsBinder,
    isMoreItem,
    generatePreviewExceptionCache,
    isRoundedCorners
) {

    /**
     * Looked up eagerly at construction, so the inflated content layout must contain this id or
     * creating the holder throws.
     */
    private val playIcon: ImageView = itemView.requireViewById(R.id.attachments_ui_playIcon)

    // region AbstractImageAttachmentViewHolder implementation
    override fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        // Ignores the attachment and the builder; every video gets the same placeholder.
        setupVideoPlaceholder(preview, playIcon)
    }

    override fun onFlagsPlaceholderSet() {
        super.onFlagsPlaceholderSet()
        // The base handling runs first, and then the play icon is hidden while the flags
        // placeholder is shown.
        playIcon.visibility = View.GONE
    }

    override fun onDownloadPreviewImage(attachment: AttachmentRegisterModel) {}
    // endregion
}
