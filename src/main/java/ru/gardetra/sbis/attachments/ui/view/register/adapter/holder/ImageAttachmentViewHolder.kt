/*
 * Shows an attachment as an image preview on top of the shared image-holder base. It supplies the
 * generic file placeholder for the preview and coordinates the tag icon with the controls binder.
 * On bind, the base binding runs first. If the preview binder reports a new image, the tag icon is
 * hidden, and it is set again for this attachment. The icon becomes visible only when the
 * preview-download callback fires.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupPlaceholder
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Реализация холдера вложения в виде изображений.
 */
class ImageAttachmentViewHolder(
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

    // region view holder implementation
    override fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        // Fills the preview view with a placeholder chosen from the attachment and the icon
        // parameters builder.
        setupPlaceholder(
            attachment,
            iconParamsBuilder,
            preview
        )
    }

    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        isFadeAnimationDisabled: Boolean
    ) {
        super.bind(attachment, limitModel, listener, isFadeAnimationDisabled)
        // Hiding the icon for a new image keeps the previous item's icon from staying visible
        // until this preview downloads.
        if (previewImageBinder.isNewImage) {
            viewBinder.hideTagIcon()
        }
        viewBinder.setTagIcon(attachment)
    }

    override fun onDownloadPreviewImage(attachment: AttachmentRegisterModel) {
        // The tag icon appears only once the preview is downloaded; with the "more" binder, this
        // call does nothing.
        viewBinder.showTagIcon(attachment)
    }
    // endregion
}
