/*
 * Acts as a ViewModel that delegates every list-component member to baseComponent and adds setters
 * for parts of the params. Each setter copies the current params, changes the given fields and
 * writes the new object back to baseComponent. The base component therefore always holds the
 * latest params.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.def

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams
import ru.gardetra.sbis.attachments.decl.attachment_list.data.BaseFilterParams
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListSortParams
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListComponent
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListEntity
import ru.gardetra.sbis.attachments.decl.v2.DefAttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

internal class DefAttachmentListComponentImpl(
    private val baseComponent: AttachmentListComponent<AttachmentModel, DefAttachmentListParams>
) : DefAttachmentListComponent, ViewModel(), AttachmentListComponent<AttachmentModel, DefAttachmentListParams> by baseComponent {

    /**
     * The base component may hold no params yet. In that case each copy starts from STUB, so any
     * field the setter does not change keeps STUB's value.
     */
    private val _params: DefAttachmentListParams
        get() = baseComponent.params ?: DefAttachmentListParams.STUB

    override var params: DefAttachmentListParams?
        get() = baseComponent.params
        set(value) { baseComponent.params = value }

    override fun setAppliedFilterParams(appliedFilterParams: AppliedFilterParams) {
        baseComponent.params = _params.copy(appliedFilterParams = appliedFilterParams)
    }

    override fun setSortParams(sortParams: AttachmentListSortParams) {
        // Only a different sort writes new params. setAppliedFilterParams and setParams always
        // write, even when the values are equal.
        if (_params.sortParams != sortParams) {
            baseComponent.params = _params.copy(sortParams = sortParams)
        }
    }

    override fun setParams(
        entityParams: DefAttachmentListEntity,
        sortParams: AttachmentListSortParams,
        baseFilterParams: BaseFilterParams
    ) {
        baseComponent.params = _params.copy(
            entity = entityParams,
            sortParams = sortParams,
            baseFilterParams = baseFilterParams,
        )
    }
}
