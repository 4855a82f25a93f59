/*
 * Declares the default attachment list component, which lists AttachmentModel items for
 * DefAttachmentListParams. Callers can change applied filters or sort order on their own, or
 * replace entity, sort and base filter together.
 */
package ru.gardetra.sbis.attachments.decl.v2

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Компонент списка вложений по умолчанию.
 */
interface DefAttachmentListComponent : AttachmentListComponent<AttachmentModel, DefAttachmentListParams> {

    fun setAppliedFilterParams(appliedFilterParams: AppliedFilterParams)

    fun setSortParams(sortParams: AttachmentListSortParams)

    /**
     * Sets entity, sort order and base filter in a single call instead of through the separate
     * setters.
     */
    fun setParams(
        entityParams: DefAttachmentListEntity,
        sortParams: AttachmentListSortParams,
        baseFilterParams: BaseFilterParams
    )
}
