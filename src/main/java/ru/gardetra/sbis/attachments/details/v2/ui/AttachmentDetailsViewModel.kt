/*
 * Three exclusive states of the attachment screen. Data types compare by value, so the view's
 * renderer skips a state equal to the last one.
 */
package ru.gardetra.sbis.attachments.details.v2.ui

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Стейт отображаемого контента экрана с вложениями.
 */
sealed class AttachmentDetailsViewModel {
    data object Loading : AttachmentDetailsViewModel()
    data class Content(val listItems: List<UniversalBindingItem>) : AttachmentDetailsViewModel()
    data class Stub(val stubViewContent: StubViewContent) : AttachmentDetailsViewModel()
}
