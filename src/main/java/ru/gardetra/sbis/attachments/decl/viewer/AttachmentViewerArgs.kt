package ru.gardetra.sbis.attachments.decl.viewer

import android.os.Parcelable

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentDetailsAppliedAction
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentDeleteService
import ru.gardetra.sbis.attachments.decl.v2.action.AttachmentMoveScreenIntentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Аргументы просмотрщика вложения.
 */
abstract class AttachmentViewerArgs<PARAMS : AttachmentViewerArgs.Params> : ViewerArgs {

    abstract val attachmentParams: PARAMS

    /** Имя вложения в заголовке. */
    abstract override var title: String?

    abstract var allowedActionResolver: AllowedActionResolver

    /** Ссылка на превью, показываемое до загрузки вложения. */
    abstract val previewUri: String?

    /** Ссылка на миниатюру в ленте слайдера. */
    abstract val thumbnailPreviewUri: String?

    abstract val detailsAppliedActions: List<AttachmentDetailsAppliedAction>

    abstract val moveScreenIntentFactory: AttachmentMoveScreenIntentFactory?

    abstract val deleteService: AttachmentDeleteService?

    /** Признаки вложения; обновляются после чтения модели. */
    abstract var flagsProvider: AttachmentFlagsProvider?

    /** Заголовок не меняется по имени прочитанной модели. */
    abstract val isImmutableTitle: Boolean

    /**
     * Параметры вложения.
     */
    interface Params : Parcelable {
        val blObjectName: String
        val attachmentId: AttachmentId
        val type: FileUtil.FileType?
    }
}
