/*
 * Keeps the chips item list and binds each item to a SbisChipsItemView placed by a
 * FlexboxLayoutManager. A view's selection is not kept in the view but is worked out from
 * selectedKeys each time it is bound. Clicks only report an item id and the wanted new flag to
 * clickListener. The caller then updates selectedKeys and calls updateElements with the affected
 * ids, which positionByIndex turns into adapter positions to rebind. submitList swaps the list
 * through DiffUtil and rebuilds that map.
 */
package ru.gardetra.sbis.design.chips.list

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.design.chips.R
import ru.gardetra.sbis.design.chips.item.SbisChipsItemView
import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem
import timber.log.Timber

/**
 * Внутренний адаптер для [ru.gardetra.sbis.design.chips.models.SbisChipsItem] в [SbisChipsView].
 */
internal class SbisChipsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Коллбэк выбора единицы чипсов. */
    internal var clickListener: (item: Int, isSelected: Boolean) -> Unit = { _, _ -> }

    /** Отображение при multiline */
    internal var multiline = false

    /** Ключи выбранных в данный момент [SbisChipsItem.id]. */
    internal var selectedKeys: List<Int> = emptyList()

    /** Конфигурация элементов чипсов. */
    internal var chipsConfiguration: SbisChipsConfiguration = SbisChipsConfiguration()

    // Связь между SbisChipsItem.id и его расположением в RecyclerView.Adapter<>.
    // Необходимо для обновления конкретных id через updateElements().
    // List<items>.indexOf(item) медленнее чем Map<itemId, index>
    private var positionByIndex = emptyMap<Int, Int>()

    // Коллекция элементов.
    private var items: List<SbisChipsItem> = listOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions index straight into items, which is reassigned only inside submitList, before
        // RecyclerView is told about the change.
        val item = items[position]
        (holder as SbisChipsHolder).let {
            val itemView = holder.itemView as SbisChipsItemView
            holder.bind(item)

            itemView.chipsConfig = chipsConfiguration
            // Selection is checked by membership in a List, so each bind scans selectedKeys from
            // start to end.
            itemView.isSelected = item.id in selectedKeys
            // The adapter's multiline flag is passed to the view unchanged.
            itemView.isNeedShrink = multiline
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val chipsView = SbisChipsItemView(parent.context).apply {
            id = R.id.chips_item_view
            layoutParams = FlexboxLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A flex shrink of zero stops Flexbox from squeezing a chip to fit a line, and
                // FLEX_START pins it to the start of the cross axis.
                flexShrink = 0f
                alignSelf = AlignSelf.FLEX_START
            }
        }
        val holder = SbisChipsHolder(chipsView)
        // The listener is set once per holder, so the position is read at click time, because a
        // recycled holder can show a different item.
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition.takeUnless { it == RecyclerView.NO_POSITION }
            if (position == null) {
                Timber.w("Selected chips item has invalid position")
            } else {
                // The flag sent is the opposite of the view's current state; a selected chip with
                // id 5 reports (5, false). The adapter itself changes neither selectedKeys nor the
                // view.
                clickListener(items[position].id, !v.isSelected)
            }
        }
        return holder
    }

    /** Отправить новый список элементов [list] в чипсы. */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<SbisChipsItem>?) {
        // A null or empty list skips diffing and clears everything with a full refresh.
        if (list.isNullOrEmpty()) {
            items = listOf()
            notifyDataSetChanged()
            positionByIndex = emptyMap()
        } else {
            // The diff is computed against the old items before they are replaced, and it is
            // dispatched only after items holds the new list, so getItemCount matches what the
            // updates describe.
            val result = DiffUtil.calculateDiff(SbisChipsDiffCallback(items, list))
            items = list
            result.dispatchUpdatesTo(this)
            // With duplicate ids, toMap keeps the last index: ids [3, 7, 3] give {3→2, 7→1}.
            positionByIndex = list
                .mapIndexed { index, item -> item.id to index }
                .toMap()
        }
    }

    /** Обновить конкретные элементы с ключами [keys]. */
    internal fun updateElements(keys: Set<Int>) {
        // Ids not in the current list are ignored, and an empty set triggers no updates.
        keys.forEach { positionByIndex[it]?.let { index -> notifyItemChanged(index) } }
    }
}
