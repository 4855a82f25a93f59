/*
 * Tells DiffUtil how the chip list changed: items match by id, and a matched item counts as
 * changed when any field of the data class differs.
 */
package ru.gardetra.sbis.design.chips.list

import androidx.recyclerview.widget.DiffUtil
import ru.gardetra.sbis.design.chips.models.SbisChipsItem

/**
 * Сравнение списков чипсов: один чипс - один идентификатор.
 */
internal class SbisChipsDiffCallback(
    private val oldItems: List<SbisChipsItem>,
    private val newItems: List<SbisChipsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    /**
     * Matching by id lets a chip whose caption or counters change be rebound in place rather than
     * removed and inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
