/*
 * Describes a file attachment while it is being uploaded: its title, an image-only preview and the
 * upload progress flow. Unlike the other vertical items, it has no swipe menu, signs, attributes
 * or state provider. Only upload click handling is delegated to the injected handler.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm

import java.util.EnumSet

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.attachments.ui.v2.utils.filePreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Представление вложения типа "файл", которое в данный момент подгружается.
 */
class AttachmentVerticalUploadFileVM(
    val model: AttachmentModel,
    uploadingState: AttachmentState.Uploading,
    themedContext: SbisThemedContext,
    previewSourcesFactory: AttachmentPreviewSourcesFactory,
    clickHandler: UploadFileClickHandler
) : AttachmentVerticalItemVM,
    ComparableItem<AttachmentVerticalUploadFileVM>,
    UploadFileClickHandler by clickHandler {

    val title: CharSequence = model.title

    val previewVM: AttachmentPreviewVM = model.filePreviewVM(
        context = themedContext,
        previewSourcesFactory = previewSourcesFactory,
        supportedPreviewTypes = EnumSet.of(FileUtil.FileType.IMAGE)
    )

    /**
     * Exposes the flow taken from uploadingState.uploadState, so the view can observe upload
     * changes after this object is built, while the title and preview stay fixed.
     */
    val state: MutableStateFlow<UploadState> = uploadingState.uploadState

    /**
     * Items with equal ids are treated as the same entry, whatever their upload state.
     */
    override fun areTheSame(otherItem: AttachmentVerticalUploadFileVM): Boolean = model.id == otherItem.model.id

}
