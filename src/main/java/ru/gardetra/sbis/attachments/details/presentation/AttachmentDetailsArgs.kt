/*
 * Carries the parameters that open the attachment details screen as a Parcelable, so they can be
 * passed between screens in a Bundle. @Parcelize generates the parcel code from the primary
 * constructor, so every property listed there, including the resolver and service objects, must
 * itself be parcelable. The secondary constructor lets callers leave out
 * readAttachmentModelService and builds a default one.
 */
package ru.gardetra.sbis.attachments.details.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.attachment_list.v2.def.DefReadAttachmentModelService
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.ReadAttachmentModelService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Параметры инициализации экрана просмотра вложения.
 *
 */
@Parcelize
class AttachmentDetailsArgs(
    val attachmentId: AttachmentId,
    val blObjectName: String,
    val allowedActionResolver: AllowedActionResolver,
    val appliedActions: List<AttachmentDetailsAppliedAction>,
    val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory?,
    val deleteService: AttachmentDeleteService?,
    val readAttachmentModelService: ReadAttachmentModelService,
) : Parcelable {

    /**
     * The default service combines the use case from the plugin's DI component with a new
     * AttachmentModelMapperImpl built from this same allowedActionResolver, so mapped models
     * follow the same action rules as the rest of the screen.
     */
    @Suppress("LongParameterList")
    constructor(
        attachmentId: AttachmentId,
        blObjectName: String,
        allowedActionResolver: AllowedActionResolver,
        appliedActions: List<AttachmentDetailsAppliedAction>,
        moveScreenIntentFactory: AttachmentMoveScreenIntentFactory?,
        deleteService: AttachmentDeleteService?
    ) : this(
        attachmentId, blObjectName, allowedActionResolver, appliedActions, moveScreenIntentFactory, deleteService,
        readAttachmentModelService = DefReadAttachmentModelService(
            readAttachmentUseCase = AttachmentsPlugin.diComponent.readAttachmentUseCase(),
            attachmentModelMapper = AttachmentModelMapperImpl(allowedActionResolver = allowedActionResolver)
        )
    )
}
