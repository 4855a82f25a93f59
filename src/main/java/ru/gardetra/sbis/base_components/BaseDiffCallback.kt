/*
 * Lets a subclass compare two fixed lists by item instead of by position: the position callbacks
 * from DiffUtil look up both items and pass them to the item-level checks.
 */
package ru.gardetra.sbis.base_components

import androidx.recyclerview.widget.DiffUtil

/**
 * Базовый [DiffUtil.Callback] двух списков. Содержимое по умолчанию сравнивается через equals.
 */
abstract class BaseDiffCallback<T>(
    protected val oldList: List<T>,
    protected val newList: List<T>
) : DiffUtil.Callback() {

    abstract fun areItemsTheSame(oldItem: T, newItem: T): Boolean

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame has already matched; override it when
     * equals is too strict or too loose.
     */
    open fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
}
