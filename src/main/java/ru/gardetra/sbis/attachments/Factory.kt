package ru.gardetra.sbis.attachments

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.domain.AttachmentPreviewUrlFactoryImpl
import ru.gardetra.sbis.disk.decl.AttachmentPreviewUrlFactory

/**
 * Фабрика ссылок на превью вложений и мапперов моделей вложений, предоставляемая модулем наружу.
 */
internal class Factory(
    attachmentModelMapperFactory: AttachmentModelMapperFactory
) : AttachmentPreviewUrlFactory by AttachmentPreviewUrlFactoryImpl(),
    AttachmentModelMapperFactory by attachmentModelMapperFactory
