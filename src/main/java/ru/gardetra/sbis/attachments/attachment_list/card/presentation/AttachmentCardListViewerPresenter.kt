package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerPresenter

/**
 * Презентер списка карточек вложений.
 */
internal interface AttachmentCardListViewerPresenter : AttachmentListViewerPresenter<AttachmentCardListViewerView> {

    /**
     * Горизонтальный список прокручен на [dx]; видны позиции [firstVisibleItem]..[lastVisibleItem],
     * [xOffset] - смещение прокрутки от начала.
     */
    @Suppress("PARAMETER_NAME_CHANGED_ON_OVERRIDE")
    override fun onScroll(dx: Int, firstVisibleItem: Int, lastVisibleItem: Int, xOffset: Int)
}
