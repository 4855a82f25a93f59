package ru.gardetra.sbis.attachments.details.v2.ui

import android.view.ViewGroup

import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.details.presentation.clickHandler.AttachmentMoreSignaturesClickHandler
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder

/**
 * Адаптер для интерфейса экрана просмотра и управления вложением (версия для передачи дополнительной информации для экрана Подробнее).
 *
 * @property actionClickHandler Враппер обработчика для нажатий на кнопки действий с аттачментом
 * @property signaturesClickHandler Врапаер обработчика для нажатия на кнопку перехода к списку подписантов документа
 */
internal class AttachmentDetailsAdapterV2(
    private val actionClickHandler: AttachmentActionClickHandler,
    private val signaturesClickHandler: AttachmentMoreSignaturesClickHandler
) : UniversalBindingAdapter<UniversalBindingItem, UniversalViewHolder<UniversalBindingItem>>() {

    /**
     * viewType must be ATTACH_INFO_VIEW_TYPE or DETAILS_ACTIONS_VIEW_TYPE; any other value throws
     * IllegalStateException through error().
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversalViewHolder<UniversalBindingItem> =
        when(viewType) {
            // The signatures handler is bound to the layout variable signatureClickHandler, so
            // that variable name must exist in the date and size layout.
            ATTACH_INFO_VIEW_TYPE -> UniversalViewHolder(
                createBinding(R.layout.attachments_details_date_size_v2, parent),
                BR.signatureClickHandler, signaturesClickHandler
            )
            // The actions layout gets the action click handler through its actionClickHandler
            // variable.
            DETAILS_ACTIONS_VIEW_TYPE -> UniversalViewHolder(
                createBinding(R.layout.attachments_details_actions, parent),
                BR.actionClickHandler, actionClickHandler
            )
            else -> error("ViewHolder for viewType $viewType not found")
        }
}
