package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerView
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponentConfig
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM

/**
 * Вью списка карточек вложений.
 */
internal interface AttachmentCardListViewerView : AttachmentListViewerView<AttachmentVM> {

    /** Открыть полный список вложений папки с конфигурацией [listComponentConfig]. */
    fun showAttachmentListViewer(listComponentConfig: DefAttachmentListComponentConfig)
}
