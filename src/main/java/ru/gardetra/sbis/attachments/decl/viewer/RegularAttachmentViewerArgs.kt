package ru.gardetra.sbis.attachments.decl.viewer

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions

/**
 * Аргументы просмотрщика обычного вложения.
 *
 * @property fileInfo модель вложения из списка, если просмотр открыт из него.
 * @property isCollectibleAttachment вложение из постраничной коллекции.
 * @property isRequestAccessFeatureAvailable доступен ли запрос доступа к вложению.
 */
@Parcelize
open class RegularAttachmentViewerArgs(
    override val attachmentParams: RegularAttachmentParams,
    override var title: String?,
    override var allowedActionResolver: AllowedActionResolver = AllowedActionResolver.FromActions(defaultViewerAllowedActions),
    override val previewUri: String? = null,
    override val thumbnailPreviewUri: String? = null,
    override val detailsAppliedActions: List<AttachmentDetailsAppliedAction> = emptyList(),
    override val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory? = null,
    override val deleteService: AttachmentDeleteService? = null,
    open val fileInfo: FileInfoViewModel? = null,
    val isCollectibleAttachment: Boolean = false,
    val isRequestAccessFeatureAvailable: Boolean = true,
    override var flagsProvider: AttachmentFlagsProvider? = null,
    override val isImmutableTitle: Boolean = false
) : AttachmentViewerArgs<RegularAttachmentParams>()
