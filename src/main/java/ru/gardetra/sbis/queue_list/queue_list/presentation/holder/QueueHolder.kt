/*
 * Shows one Queue in a QueueItemView. Taps on the row and on its arrow are emitted into the
 * ClicksWrapper flows through the given coroutine scope. The view gets 6 dp side margins when it
 * is created.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.holder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.queue_item_view.QueueItemView
import ru.gardetra.sbis.queue_list_decl.models.Queue

internal class QueueHolder(
    root: ViewGroup,
    val clicksWrapper: ClicksWrapper,
    private val isFavoriteIconVisible: Boolean = true,
    private val scope: LifecycleCoroutineScope,
    withArrow: Boolean
) :
    AbstractViewHolder<QueueCollectionItem>(QueueItemView(root.context, withArrow)) {

    init {
        // The margins are 6 dp converted to pixels for this view's display, the same on left and
        // right, while width and height wrap the content.
        val defaultMargin = itemView.dp(6)
        itemView.setLayoutParams(ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            leftMargin = defaultMargin
            rightMargin = defaultMargin
        })
    }

    override fun bind(model: QueueCollectionItem) {
        super.bind(model)
        // The cast throws unless data is a Queue, so QueueHolderHelper creates this holder only
        // for Queue items.
        with(model.data as Queue) {
            (itemView as QueueItemView).setData(this, isFavoriteIconVisible) {
                // emit is a suspending call, so each click starts a coroutine in the lifecycle
                // scope rather than emitting from the callback.
                scope.launch {
                clicksWrapper.queueArrowClicks.emit(this@with)
            } }
            // The listener is set again on every bind, so a recycled view reports the queue that
            // is bound to it now.
            itemView.setOnClickListener { scope.launch { clicksWrapper.queueClicks.emit(this@with) } }
        }
    }
}
