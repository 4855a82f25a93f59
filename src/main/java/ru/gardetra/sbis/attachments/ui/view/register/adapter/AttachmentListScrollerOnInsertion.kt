package ru.gardetra.sbis.attachments.ui.view.register.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Прокручивает список [recyclerView] к вставленным вложениям, чтобы новое вложение было видно.
 */
internal class AttachmentListScrollerOnInsertion(
    private val recyclerView: RecyclerView
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        recyclerView.scrollToPosition(positionStart + itemCount - 1)
    }
}
