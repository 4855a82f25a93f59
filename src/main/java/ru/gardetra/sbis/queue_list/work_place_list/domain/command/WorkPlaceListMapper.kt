/*
 * Turns each QueueWorkPlace into a list Item drawn by WorkPlaceHolder, so a tap on a row is
 * emitted into workPlaceClicks. One Options instance, one section-options object and one holder
 * helper are created per mapper and reused for every item.
 */
package ru.gardetra.sbis.queue_list.work_place_list.domain.command

import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.queue_list.work_place_list.presentation.holder.WorkPlaceHolder
import ru.gardetra.sbis.queue_list_decl.models.QueueWorkPlace

/**
 * Рабочие места очереди в элементы списка; нажатия уходят в [workPlaceClicks].
 */
internal class WorkPlaceListMapper(
    private val workPlaceClicks: MutableSharedFlow<QueueWorkPlace>,
    private val scope: LifecycleCoroutineScope
) : ItemInSectionMapper<QueueWorkPlace, Item<out Any, out RecyclerView.ViewHolder>> {

    private val options = Options()

    private val sectionOptions = WorkPlaceListSectionOptions()

    /**
     * All rows share one holder type. Each created holder gets the same click flow and coroutine
     * scope, and binding just hands the work place to the holder.
     */
    private val holderHelper = object : ViewHolderHelper<QueueWorkPlace, AbstractViewHolder<QueueWorkPlace>> {

        override fun getViewHolderType(): Any = WorkPlaceHolder::class

        override fun createViewHolder(parentView: ViewGroup): AbstractViewHolder<QueueWorkPlace> =
            WorkPlaceHolder(parentView, workPlaceClicks, scope)

        override fun bindToViewHolder(data: QueueWorkPlace, viewHolder: AbstractViewHolder<QueueWorkPlace>) {
            viewHolder.bind(data)
        }
    }

    /**
     * defaultClickAction is not called here; taps reach workPlaceClicks through the holder
     * instead.
     */
    override fun map(
        item: QueueWorkPlace,
        defaultClickAction: (QueueWorkPlace) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> =
        Item(data = item, holderHelper = holderHelper, options = options)

    /**
     * Every work place yields the same section options object, so all rows fall into one section.
     */
    override fun mapSection(item: QueueWorkPlace): SectionOptions = sectionOptions
}
