/*
 * Converts default list params into an AttachmentFilter for the attachment controller. It sets the
 * object name, then the ids that the entity type provides, then the open folder, the sort order
 * and any additional filter parameters.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import ru.gardetra.sbis.attachments.decl.attachment_list.data.toControllerAdditionalParameters
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortType
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.attachments.generated.SortBy
import ru.gardetra.sbis.attachments.generated.SortType

/**
 * Фильтр контроллера вложений для списка с параметрами [DefAttachmentListParams]: владелец, каталог
 * или облачный объект, открытая папка, сортировка и применённые фильтры.
 */
internal fun DefAttachmentListParams.toControllerFilter(): AttachmentFilter = AttachmentFilter().also { filter ->
    filter.objectName = blObjectName
    when (val entity = entity) {
        is DefAttachmentListEntity.CloudObject -> {
            filter.catalogIds = arrayListOf(entity.catalogId)
            filter.cloudObjectId = entity.cloudObjectId
        }
        is DefAttachmentListEntity.LocalFolder -> {
            // A LocalFolder without a catalogId leaves catalogIds unset.
            entity.catalogId?.let { filter.catalogIds = arrayListOf(it) }
            filter.cloudObjectId = entity.cloudObjectId
            filter.folderId = entity.id
        }
        is DefAttachmentListEntity.CloudFolder -> filter.folderId = entity.id
    }
    // An open folder overrides any folderId taken from the entity, because it is assigned after
    // the when.
    folder?.let { filter.folderId = it.id.id }
    filter.sortBy = SortBy(
        type = when (sortParams.sortType) {
            AttachmentListSortType.BY_DATE -> SortType.BY_MODIFY_DATE_DESC
            AttachmentListSortType.BY_NAME -> SortType.BY_FILE_NAME_ASC
        },
        orderByUploading = true,
        orderByFolder = true
    )
    // Without applied filters, additionalParameters keeps its default.
    appliedFilterParams?.let { filter.additionalParameters = it.toControllerAdditionalParameters() }
}
