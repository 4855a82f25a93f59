/*
 * Creates register mappers whose minimum preview size comes from the view mode's dimension
 * resource. A register mapper wraps a full model mapper that allows every action. For regular
 * files it then keeps only the previews that are at least that size.
 */
package ru.gardetra.sbis.attachments.base.data.mapper

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.impl.AttachmentEdoFile
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode

/**
 * @see AttachmentModelMapperFactory
 */
internal class AttachmentModelMapperFactoryImpl @Inject constructor(
    private val context: Context
) : AttachmentModelMapperFactory {

    /**
     * The dimension is read in pixels from resources at the moment the mapper is created.
     */
    override fun createAttachmentRegisterModelMapper(mode: AttachmentsViewMode): AttachmentRegisterModelMapper =
        AttachmentRegisterModelMapperImpl(
            AttachmentModelMapperImpl(AllowedActionResolver.AlwaysTrue()),
            context.resources.getDimensionPixelSize(mode.size)
        )
}

/**
 * Маппер вложений для реестра: модель файла, превью которой ограничены превью не меньше [previewSize],
 * если такие есть.
 */
internal class AttachmentRegisterModelMapperImpl(
    private val modelMapper: AttachmentModelMapper,
    private val previewSize: Int
) : AttachmentRegisterModelMapper {

    /**
     * The model is built in list mode. If every preview is smaller, or none exist, the original
     * previews stay. For example, keys 100 and 300 with size 200 leave only 300, while keys 100
     * and 150 keep both. Non-file models are returned as register models without changes.
     */
    override fun map(attachmentInfo: FileInfo): AttachmentRegisterModel {
        val model = modelMapper.map(attachmentInfo, null, forList = true)
        return (model as? AttachmentEdoFile)?.let { file ->
            val previews = file.previewUris?.filterKeys { it >= previewSize }
            file.copy(previewUris = previews?.takeIf { it.isNotEmpty() } ?: file.previewUris)
        } ?: model as AttachmentRegisterModel
    }
}
