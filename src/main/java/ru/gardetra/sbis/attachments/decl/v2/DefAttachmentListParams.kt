/*
 * Holds the parameters for opening the file list for an entity, with sort settings and optional
 * applied and base filters. The object name, entity id and folder are not stored but read from the
 * entity on each access.
 */
package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import java.util.UUID

/**
 * Параметры вызова компоента списка файлов из [entity].
 */
@Parcelize
public data class DefAttachmentListParams @JvmOverloads constructor(
    val entity: DefAttachmentListEntity,
    val sortParams: AttachmentListSortParams = AttachmentListSortParams(),
    val appliedFilterParams: AppliedFilterParams? = null,
    val baseFilterParams: BaseFilterParams? = null
) : AttachmentListParams {
    override val blObjectName: String
        get() = entity.blObjectName
    /**
     * Takes the folder's id when a folder and its id are present, otherwise falls back to the
     * entity's root id.
     */
    override val entityId: UUID
        get() = folder?.id?.id ?: entity.rootId
    override val folder: AttachmentListFolder?
        get() = entity.folder

    public companion object {

        /**
         * The stub's entity id is a random UUID, generated once when the companion object is first
         * loaded.
         */
        public val STUB: DefAttachmentListParams = DefAttachmentListParams(
            entity = DefAttachmentListEntity.CloudObject(UUID.randomUUID(), "", "")
        )
    }
}
