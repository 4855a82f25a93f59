package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Фабрика режимов списка вложений.
 */
interface AttachmentListModeFactory<PARAMS : AttachmentListParams> {

    /** Режим отображения списка, управляемый [dispatcher]. */
    fun createViewMode(dispatcher: AttachmentListModeDispatcher<PARAMS>): AttachmentListViewMode<PARAMS>

    /** Дополнительный режим по [modeConfig] для списка с [params]. */
    fun createAdditionalMode(
        params: PARAMS,
        dispatcher: AttachmentListModeDispatcher<PARAMS>,
        modeConfig: AttachmentListModeConfig
    ): AdditionalAttachmentListMode<PARAMS>
}
