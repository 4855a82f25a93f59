/*
 * Lists promocodes and, unless byContent is set, shows only the first PREVIEW_MAX_SIZE of them
 * plus a "more" row. setContent keeps the raw list and builds the displayed list from it. Tapping
 * the "more" row flips expanded, whose setter rebuilds the displayed list from the stored items.
 * View types come from each item's type, which selects a PromocodeHolder, a MoreHolder or a plain
 * holder.
 */
package ru.obnera.design_company_adapter.company_widgets

import android.view.ViewGroup
import io.reactivex.subjects.Subject
import ru.obnera.design_company_adapter.R
import ru.obnera.models.analytics.Event
import ru.obnera.models.model.Promocode
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * @SelfDocumented
 */
class PromocodeListAdapter(
    private val promocodesClickObserver: Subject<Promocode>,
    private val analyticsEventSubject: Subject<Event>?
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {
    /**
     * Unfiltered input, kept so that toggling expanded can rebuild the displayed list without new
     * data.
     */
    private var items: List<BaseItem<Any>>? = null
    /**
     * When true, the whole list is shown and no "more" row is added; it takes effect on the next
     * setContent.
     */
    var byContent: Boolean = false
    private var expanded = false
        set(value) {
            field = value
            // Rebuilds from the stored list with a full data-set notification.
            setContent(items, true)
        }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun setContent(newContent: List<BaseItem<Any>>?, notifyDataSetChanged: Boolean) {
        items = newContent
        var listCopy: List<BaseItem<Any>>? = newContent
        // Null or empty input is passed to the base adapter unchanged, with no "more" row.
        if (!newContent.isNullOrEmpty()) {
            val itemsList =
                if (!byContent && !expanded) newContent.truncateToPreview().toMutableList()
                else ArrayList(newContent)

            // Example with 5 items: collapsed, the list shows 3 items plus a "more" row whose data
            // is false, 4 rows in all; expanded, it shows 5 items plus a "more" row whose data is
            // true. With exactly 3 items, no "more" row is added.
            if (newContent.size > PREVIEW_MAX_SIZE && !byContent) {
                itemsList.add(
                    BaseItem(
                        type = R.id.obnera_design_company_adapter_more_id,
                        data = expanded
                    ) as BaseItem<Any>
                )
            }
            listCopy = itemsList
        }
        super.setContent(listCopy, notifyDataSetChanged)
    }

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<BaseItem<Any>> {
        return when (viewType) {
            R.id.obnera_design_company_adapter_promocode_id -> PromocodeHolder(
                parent, promocodesClickObserver
            )
            // Every tap toggles the state and sends SHOW_ALL_PROMOCODES, when collapsing as well
            // as when expanding.
            R.id.obnera_design_company_adapter_more_id -> MoreHolder(parent) {
                expanded = !expanded
                analyticsEventSubject?.onNext(Event.SHOW_ALL_PROMOCODES)
            }
            else -> AbstractViewHolder(parent)
        }
    }

    private fun List<BaseItem<Any>>.truncateToPreview(): List<BaseItem<Any>> {
        // The range check holds only when the list has more than PREVIEW_MAX_SIZE items; shorter
        // lists are returned as they are, and longer ones are cut from a copy.
        return if (PREVIEW_MAX_SIZE in 0..this.lastIndex)
            ArrayList(this).subList(0, PREVIEW_MAX_SIZE)
        else
            this
    }

    private companion object {
        private const val PREVIEW_MAX_SIZE = 3
    }
}
