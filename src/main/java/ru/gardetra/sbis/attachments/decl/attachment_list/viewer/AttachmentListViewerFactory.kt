package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика для создания [AttachmentListViewer].
 */
interface AttachmentListViewerFactory : Feature {

    /**
     * Создать список аттачментов в режиме просмотра информации.
     *
     * @param previewSettings     Настройки превью.
     *
     * @return [AttachmentCardListViewer] список аттачментов в режиме просмотра информации.
     */
    fun createAttachmentCardListViewer(
        previewSettings: AttachmentCardPreviewSettings = AttachmentCardPreviewSettings(),
        componentKey: String = BASE_COMPONENT_KEY
    ): AttachmentCardListViewer
}
