/*
 * Resets the attachment list on each call: it empties the list data, hides the stub and may send a
 * soft fake scroll-up event.
 */
package ru.gardetra.sbis.attachments.list.ui

import android.view.View
import androidx.core.view.isVisible
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.utils.Plain

/**
 * Очищает данные и скрывает stub
 */
private class ConfigureContentClearListener(
    private val listView: SbisList,
    private val stubView: StubView,
    private val verticalListView: AttachmentVerticalListView,
) : suspend (Unit) -> Unit {

    /**
     * The Unit argument carries no data and only signals that a clear is due.
     */
    override suspend operator fun invoke(newFolder: Unit) {
        listView.setListData(Plain(emptyList()))
        stubView.visibility = View.GONE

        // The fake scroll-up is sent only while the bottom buttons are hidden. If scrollHelper is
        // null, nothing is sent.
        if (!verticalListView.bottomButtonsView.isVisible) {
            verticalListView.scrollHelper?.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
        }
    }
}
