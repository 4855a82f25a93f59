/*
 * Wraps an AttachmentListStubFactory so that list parameters, the rights type and a refresh
 * callback can be set after construction. Each create call passes whatever values are current at
 * that moment.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.AttachmentListStubFactory
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Обёртка для фабрики стабов списка, позволяющая передать параметры списка позже, уже после создания.
 *
 * @property stubFactory фабрика [AttachmentListStubFactory].
 */
internal class AttachmentCollectionStubFactory<PARAMS : AttachmentListParams>(
    private val stubFactory: AttachmentListStubFactory<PARAMS>
) : StubFactory {

    /**
     * Null until onListParamsChanged is called, and it can be reset to null; the value is passed
     * through unchanged.
     */
    private var listParams: PARAMS? = null
    /**
     * Stays EMPTY until onListRightsTypeChanged is called.
     */
    private var rightsType: AttachmentListRightsType = AttachmentListRightsType.EMPTY
    private var refreshListAction: (() -> Unit)? = null

    /**
     * The lambda reads refreshListAction when it runs, not when the stub is created, so an action
     * set later still fires; if none is set, it does nothing.
     */
    override fun create(type: StubType): StubViewContent {
        return stubFactory.createStubContentFactory(
            currentListParams = listParams,
            stubType = type,
            currentRightsType = rightsType
        ) { refreshListAction?.invoke() }
    }

    //region API

    fun onListParamsChanged(params: PARAMS?) {
        listParams = params
    }

    fun onListRightsTypeChanged(rightsType: AttachmentListRightsType) {
        this.rightsType = rightsType
    }

    fun setRefreshListAction(refreshAction: () -> Unit) {
        refreshListAction = refreshAction
    }

    //endregion
}
