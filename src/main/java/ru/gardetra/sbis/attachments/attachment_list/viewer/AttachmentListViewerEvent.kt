package ru.gardetra.sbis.attachments.attachment_list.viewer

import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs

/**
 * Разовые события экрана просмотра вложений.
 */
sealed interface AttachmentListViewerEvent {

    /** Закрыть экран. */
    object Finish : AttachmentListViewerEvent

    /** Показать детали вложения (открытой папки). */
    class ShowAttachmentDetails(val args: AttachmentDetailsArgs) : AttachmentListViewerEvent
}
