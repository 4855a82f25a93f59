package ru.gardetra.sbis.list.view.item

import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable

/**
 * Элемент списка: данные, способ показать их в холдере, сравнение и настройки.
 */
open class Item<DATA : Any, VIEW_HOLDER : RecyclerView.ViewHolder>(
    val data: DATA,
    holderHelper: ViewHolderHelper<DATA, VIEW_HOLDER>?,
    val comparable: ComparableItem<DATA> = DefaultComparable(data),
    val options: Options = Options()
) {

    private val helper = holderHelper

    /** Собственное оформление элемента (null - без него). */
    open val decoration: ItemDecoration? get() = null

    /** Помощник холдеров элемента; элемент без помощника сам им является. */
    @Suppress("UNCHECKED_CAST")
    val holderHelper: ViewHolderHelper<DATA, VIEW_HOLDER>
        get() = helper ?: this as ViewHolderHelper<DATA, VIEW_HOLDER>

    /** Создать холдер элемента. */
    fun createItemViewHolder(parent: android.view.ViewGroup): VIEW_HOLDER = holderHelper.createViewHolder(parent)

    /** Привязать данные элемента к [viewHolder]. */
    @Suppress("UNCHECKED_CAST")
    fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        holderHelper.bindToViewHolder(data, viewHolder as VIEW_HOLDER)
    }

    /** Тот же ли это элемент, что [other]. */
    @Suppress("UNCHECKED_CAST")
    fun areTheSame(other: Item<*, *>): Boolean =
        other.data.javaClass == data.javaClass && comparable.areTheSame(other.data as DATA)

    /** То же ли содержимое у элемента, что у [other]. */
    @Suppress("UNCHECKED_CAST")
    fun hasTheSameContent(other: Item<*, *>): Boolean =
        other.data.javaClass == data.javaClass && comparable.hasTheSameContent(other.data as DATA)
}
