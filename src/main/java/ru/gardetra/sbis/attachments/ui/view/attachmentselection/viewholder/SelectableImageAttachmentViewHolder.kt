/*
 * Concrete selection cell that puts a file-type icon placeholder into the preview and then runs
 * the inherited binding. Every size, checkability, stroke and listener argument is passed
 * unchanged to AbstractSelectableImageAttachmentViewHolder. This class only supplies the
 * placeholder step.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Ячейка вложения списка выбора: превью вложения, до его загрузки - иконка типа файла.
 */
internal class SelectableImageAttachmentViewHolder(
    view: View,
    @Px previewWidth: Int,
    @Px previewHeight: Int,
    @Px checkboxAreaSize: Int,
    isCheckable: Boolean,
    isItemStrokeEnabled: Boolean,
    adjustViewWidth: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (Int) -> Unit
) : AbstractSelectableImageAttachmentViewHolder(
    view,
    previewWidth,
    previewHeight,
    checkboxAreaSize,
    isCheckable,
    isItemStrokeEnabled,
    adjustViewWidth,
    attachmentClickListener,
    attachmentSelectedListener
) {

    override fun setupTypePlaceholder(
        attachment: AttachmentRegisterModel,
        iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        // Delegates to the shared setupPlaceholder helper, targeting the preview view.
        setupPlaceholder(attachment, iconParamsBuilder, preview)
    }

    /**
     * The placeholder is built from the incoming attachment.model before super.bind runs. It
     * therefore depends on nothing that super.bind stores.
     */
    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        setupTypePlaceholder(attachment.model, documentIconParamsBuilder)
        super.bind(attachment)
    }
}
