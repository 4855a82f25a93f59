/*
 * RecyclerView that starts with a horizontal linear layout and its own card adapter. It forwards
 * the three click handlers straight to that adapter rather than keeping them itself. If the
 * adapter is replaced with another type, the getters return null and the setters do nothing.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListAdapter
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler

/**
 * Горизонтальный список карточек вложений. Обработчики нажатий хранит его адаптер.
 */
class AttachmentCardListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = AttachmentCardListAdapter()
    }

    /**
     * A cast instead of a stored reference, so the handlers always go to the current adapter.
     */
    private val cardAdapter: AttachmentCardListAdapter?
        get() = adapter as? AttachmentCardListAdapter

    /**
     * Handlers set on the view live only in the adapter instance current at that moment.
     */
    var clickHandler: AttachmentClickHandler?
        get() = cardAdapter?.clickHandler
        set(value) {
            cardAdapter?.clickHandler = value
        }

    var actionClickHandler: AttachmentActionClickHandler?
        get() = cardAdapter?.actionClickHandler
        set(value) {
            cardAdapter?.actionClickHandler = value
        }

    var uploadActionClickHandler: AttachmentUploadActionClickHandler?
        get() = cardAdapter?.uploadActionClickHandler
        set(value) {
            cardAdapter?.uploadActionClickHandler = value
        }
}
