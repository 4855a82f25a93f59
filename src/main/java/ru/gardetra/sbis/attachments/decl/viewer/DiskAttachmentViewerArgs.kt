package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel

/**
 * Аргументы инициализации карточки вложения в объеме списка вложений
 *
 * @param attachmentParams параметры загрузки данных вложений
 * @param title заголовок заголовка карточки, если есть
 * @param allowedActionResolver используется для разрешения действий, которые будут доступны в контекстном меню карточки файла
 * @param thumbnailPreviewUri uri, по которому можно восстановить изображение файла вложения, на этапе его загрузки при пролистывании
 * @param order порядковый номер внутри списка
 * @param searchSectionId id секции, для которой формируется список
 */
@Parcelize
data class DiskAttachmentViewerArgs(
    override val attachmentParams: RegularAttachmentParams,
    override var title: String?,
    override var allowedActionResolver: AllowedActionResolver,
    override val thumbnailPreviewUri: String?,
    override val detailsAppliedActions: List<AttachmentDetailsAppliedAction>,
    override val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory?,
    override val deleteService: AttachmentDeleteService?,
    override val fileInfo: FileInfoViewModel?,
    val order: Int?,
    val searchSectionId: String?
) : RegularAttachmentViewerArgs(
    attachmentParams,
    title,
    allowedActionResolver,
    thumbnailPreviewUri = thumbnailPreviewUri,
    detailsAppliedActions = detailsAppliedActions,
    moveScreenIntentFactory = moveScreenIntentFactory,
    deleteService = deleteService,
    fileInfo = fileInfo,
    isCollectibleAttachment = true
), Parcelable
