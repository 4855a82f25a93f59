/*
 * Defines a mode for the attachment list and its panel. It combines attachment state supply, click
 * and control-button handling, and the check counter. The list notifies the mode when its params,
 * items or rights change. The mode also reports whether the attach button is unavailable.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.attachments.decl.v2.AttachmentListRightsType
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateSupplier
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider

/**
 * Режим поведения списка вложений и его панели.
 *
 * @param PARAMS тип параметров вложений
 *
 */
interface AttachmentListMode<PARAMS : AttachmentListParams> : AttachmentStateSupplier,
    AttachmentClickHandler,
    AttachmentControlButtonsHandler,
    AttachmentCheckCounterStateProvider {

        fun onListParamsChanged(params: PARAMS?)

        fun onListChanged(attachments: List<AttachmentModel>)

        fun onListRightsTypeChanged(rightsType: AttachmentListRightsType)

        /**
         * Exposed as a StateFlow, so the UI can read the current value and observe later changes.
         */
        val isAttachButtonUnavailable: StateFlow<Boolean>

        /**
         * By default the mode does not consume the back press; modes override this to return true
         * when they handle it.
         */
        fun onBackPressed(): Boolean = false
}
