package ru.gardetra.sbis.attachments.paginated_viewer_components

import android.os.Parcelable

import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Маппер вложений в аргументы просмотрщика слайдера.
 */
interface AttachmentViewerArgsMapper : Parcelable {

    /** Аргументы просмотрщика вложения из коллекции контроллера. */
    fun map(attachment: FileInfoViewModel): ViewerArgs

    /** Аргументы просмотрщика вложения из списка. */
    fun map(attachment: AttachmentModel): ViewerArgs
}
