/*
 * Pushes each emitted attachments model into one AttachmentsView: the list is submitted first,
 * then the visibility is applied.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsView

/** Показывает вложения панели сообщений в [view]. */
internal class AttachmentsViewCollector(
    private val view: AttachmentsView
) : FlowCollector<AttachmentsView.Model> {
    override suspend fun emit(value: AttachmentsView.Model) {
        view.submitList(value.attachments)
        view.setVisibility(value.visibility)
    }
}
