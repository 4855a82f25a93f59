/*
 * Turns two fixed lists and two comparison lambdas into a DiffUtil.Callback, so
 * DiffUtil.calculateDiff can find the changes from oldData to newData without a subclass for each
 * item type.
 */
package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.recyclerview.widget.DiffUtil

/**
 * [DiffUtil.Callback] двух списков по переданным сравнениям.
 *
 * @param areItemsTheSameCallback сравнение элементов
 * @param areContentsTheSameCallback сравнение содержимого
 */
class DiffCallBack<T>(
    private val oldData: List<T>,
    private val newData: List<T>,
    private val areItemsTheSameCallback: (T, T) -> Boolean,
    private val areContentsTheSameCallback: (T, T) -> Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    /**
     * Positions index straight into the lists. DiffUtil asks for contents only on pairs that this
     * check reports as the same item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSameCallback(oldData[oldItemPosition], newData[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSameCallback(oldData[oldItemPosition], newData[newItemPosition])
}
