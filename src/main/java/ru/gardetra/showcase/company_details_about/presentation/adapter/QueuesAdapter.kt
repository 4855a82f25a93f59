/*
 * Shows queue items and an optional "show all" button in one list. Each position's view type is
 * its item's own type value. onCreateViewHolder maps the hidden-registry button id to a button
 * holder and every other type to QueueHolder. Clicks go to the two subjects passed to the
 * constructor.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter

import android.view.ViewGroup

import io.reactivex.subjects.Subject

import ru.obnera.design.R
import ru.obnera.design.adapter.holder.hiddenregistry.HiddenRegistryButtonHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.queue_list_decl.models.Queue
import ru.gardetra.showcase.company_details_about.presentation.adapter.holder.queues.QueueHolder

/** Адаптер для виджета виртуальных очередей в детальной карточке организации. */
class QueuesAdapter(
    private val queueClicks: Subject<Queue>,
    private val showAllClicks: Subject<Unit>
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /** Высота элемента очереди. */
    var itemHeight: Int = 0

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.type
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * itemHeight is read only when a holder is created, so a later change affects only holders
     * created afterwards, and holders get 0 until it is set.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            R.id.obnera_design_to_hidden_registry_button -> HiddenRegistryButtonHolder(parent) {
                showAllClicks.onNext(Unit)
            }
            else -> QueueHolder(parent, queueClicks, itemHeight)
        }
}
