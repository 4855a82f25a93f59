/*
 * Shows one Queue as a card in a list and sends that Queue into queueClicks when the card is
 * tapped.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.holder.queues

import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.queue_list_decl.models.Queue

/**
 * Холдер для отображения [Queue].
 */
internal class QueueHolder(
    parent: ViewGroup,
    private val queueClicks: Subject<Queue>,
    private val itemHeight: Int
) : AbstractViewHolder<BaseItem<Any>>(QueueCardItemView(parent.context)) {

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The cast assumes every item bound here carries a Queue; any other payload throws
        // ClassCastException.
        val queue = dataModel.data as Queue
        (itemView as QueueCardItemView).setData(queue, itemHeight)
        // The listener is set again on each bind, so a reused holder always emits the queue from
        // its latest bind.
        itemView.setOnClickListener { queueClicks.onNext(queue) }
    }
}
