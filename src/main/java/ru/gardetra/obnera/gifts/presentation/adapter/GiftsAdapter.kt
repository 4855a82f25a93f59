/*
 * RecyclerView adapter that chooses a holder from each item's type field. Nomenclature holders
 * receive the lifecycle scope and the shared ClicksWrapper, while description holders receive only
 * the parent view.
 */
package ru.gardetra.obnera.gifts.presentation.adapter

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import ru.gardetra.obnera.gifts.R
import ru.gardetra.obnera.gifts.presentation.adapter.holder.GiftsDescriptionHolder
import ru.gardetra.obnera.gifts.presentation.adapter.holder.GiftsNomenclatureHolder
import ru.gardetra.sbis.base_components.adapter.AbstractListAdapter
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Адаптер, управлящий элементами списка подарков.
 */
internal class GiftsAdapter(
    private val clicksWrapper: ClicksWrapper,
    private val scope: LifecycleCoroutineScope
) : AbstractListAdapter<BaseItem<Any>, AbstractViewHolder<BaseItem<Any>>>() {

    /**
     * The item's type is used directly as the view type, so it must match one of the resource ids
     * checked in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).type

    override fun onBindViewHolder(holder: AbstractViewHolder<BaseItem<Any>>, position: Int) =
        holder.bind(getItem(position))

    /**
     * Any unmatched view type falls back to a plain AbstractViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): AbstractViewHolder<BaseItem<Any>> =
        when (viewType) {
            R.id.gifts_description_id -> GiftsDescriptionHolder(parent)
            R.id.gifts_nomenclature_id ->
                GiftsNomenclatureHolder(parent, scope, clicksWrapper)
            else -> AbstractViewHolder<BaseItem<Any>>(parent)
        }

}
