package ru.gardetra.sbis.attachments.decl.mapper

import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика мапперов моделей вложений.
 */
interface AttachmentModelMapperFactory : Feature {

    /**
     * Маппер вложений для отображения в [ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView]
     * в режиме [mode].
     */
    fun createAttachmentRegisterModelMapper(mode: AttachmentsViewMode): AttachmentRegisterModelMapper
}
