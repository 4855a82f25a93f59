/*
 * Chooses the row type and view holder for one list item from the type of its data: a Queue gets
 * QueueHolder and a String gets AddressHolder. Any other data type throws IllegalStateException
 * from both getViewHolderType and createViewHolder.
 */
package ru.gardetra.sbis.queue_list.queue_list.presentation.holder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.queue_list.R
import ru.gardetra.sbis.queue_list.queue_list.domain.command.QueueCollectionItem
import ru.gardetra.sbis.queue_list.queue_list.presentation.view.ClicksWrapper
import ru.gardetra.sbis.queue_list_decl.models.Queue

internal class QueueHolderHelper(
    private val clicksWrapper: ClicksWrapper,
    private val isFavoriteIconVisible: Boolean = true,
    private val scope: LifecycleCoroutineScope,
    private val queuesWithArrow: Boolean,
    private val item: QueueCollectionItem
)
    : ViewHolderHelper<QueueCollectionItem, AbstractViewHolder<QueueCollectionItem>> {
    /**
     * The type comes from the item given to the constructor, not from the data later passed to
     * bindToViewHolder.
     */
    override fun getViewHolderType(): Any {
        return when (item.data) {
            is Queue -> R.id.queue_list_queue_item
            is String -> R.id.queue_list_address_item
            else -> throw IllegalStateException("Unknown data")
        }
    }

    override fun bindToViewHolder(data: QueueCollectionItem, viewHolder: AbstractViewHolder<QueueCollectionItem>) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): AbstractViewHolder<QueueCollectionItem> {
        // This mapping must match getViewHolderType, or a holder could be bound to data it cannot
        // cast.
        return when (item.data) {
            is Queue -> QueueHolder(parentView, clicksWrapper, isFavoriteIconVisible, scope, queuesWithArrow)
            is String -> AddressHolder(parentView)
            else -> throw IllegalStateException("Unknown data")
        }
    }
}
