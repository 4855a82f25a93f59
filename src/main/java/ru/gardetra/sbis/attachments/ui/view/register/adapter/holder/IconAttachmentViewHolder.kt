/*
 * Binds an attachment shown as a file-type icon. The base holder wires the controls and the click,
 * then the icon is rebuilt from the file name at half the size set by the view mode.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.widget.ImageView

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.fileName
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel

/**
 * Холдер вложения, показанного иконкой типа файла; размер иконки зависит от режима [mode].
 */
class IconAttachmentViewHolder(
    view: View,
    controlsBinder: AttachmentViewBinder,
    isMoreItem: Boolean,
    private val mode: AttachmentsViewMode
) : AttachmentViewHolder(view, controlsBinder, isMoreItem) {

    /**
     * Looked up once per holder; requireViewById throws if the layout lacks this id.
     */
    private val icon: ImageView = itemView.requireViewById(R.id.attachments_ui_fileIcon)

    override fun bind(
        attachment: AttachmentRegisterModel,
        limitModel: VisibleLimitModel,
        listener: AttachmentsActionListener?,
        isFadeAnimationDisabled: Boolean
    ) {
        super.bind(attachment, limitModel, listener, isFadeAnimationDisabled)
        // mode.size is a dimension resource, halved in whole pixels, so 96 px gives a 48 px icon
        // and 97 px also gives 48.
        val size = itemView.resources.getDimensionPixelSize(mode.size) / 2
        icon.setImageDrawable(
            documentIconParamsBuilder.fromName(attachment.fileName()).sizePx(size).buildIconDrawable()
        )
    }
}
