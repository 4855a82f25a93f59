package ru.gardetra.sbis.sabydoc_viewer.decl

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.id.equalsByCloudIds
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Viewer arguments come in two forms: by attachment ids and names, or by a single uri.
 */
interface SabyDocViewerArgs : ViewerArgs {

    val customContainer: Boolean

    /**
     * @property localPath Локальный путь к файлу или null.
     * @property title Заголовок, он же имя*.расширение файла или null
     * @property id Идентификатор данных для вью просмотра.
     */
    @Parcelize
    data class ByIds(
        val attachmentId: AttachmentId,
        val attachmentTitle: String,
        val fileName: String,
        val relativeOriginalUrl: String?,
        val localPath: String?,
        val originalUrl: String?,
        override val customContainer: Boolean = false,
        override val id: String = attachmentId.toString(),
        override var title: String? = attachmentTitle
    ) : SabyDocViewerArgs {

        /**
         * Equality looks only at the attachment id, attachment title, file name and local path.
         * Both urls, customContainer, id and title are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false
            other as ByIds

            // Ids count as equal when either the local ids or the cloud ids match. One of the two
            // is enough.
            if (!attachmentId.equalsByLocalIds(other.attachmentId) &&
                !attachmentId.equalsByCloudIds(other.attachmentId)
            ) return false
            if (attachmentTitle != other.attachmentTitle) return false
            if (fileName != other.fileName) return false
            if (localPath != other.localPath) return false

            return true
        }

        override fun hashCode(): Int =  attachmentTitle.hashCode()
            .times(31)
            .plus(fileName.hashCode())
            .times(31)
            .plus(localPath.hashCode())
    }

    /**
     * @property uri Uri открываемого файла.
     * @property title Заголовок, он же имя*.расширение файла или пусто
     * @property id идентификатор данных для вью просмотра.
     */
    @Parcelize
    data class ByUri(
        val uri: String,
        override val customContainer: Boolean = false,
        override val id: String = uri,
        override var title: String? = ""
    ) : SabyDocViewerArgs
}
