package ru.gardetra.sbis.attachments.attachment_list.card.presentation

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Секция с карточками вложений в чужом списке: разметка секции передаёт свой список карточек
 * фрагменту [viewer], который его наполняет.
 */
internal class AttachmentSection(
    private val viewer: AttachmentCardListViewerFragment
) : ComparableItem<AttachmentSection> {

    /** Список карточек разметки секции. */
    fun bindListView(listView: AttachmentCardListView) {
        viewer.setAttachmentListView(listView)
        viewer.initNewListView(listView)
        viewer.attachViewToPresenter()
        viewer.refresh(true)
    }

    override fun areTheSame(otherItem: AttachmentSection): Boolean = viewer === otherItem.viewer
}
