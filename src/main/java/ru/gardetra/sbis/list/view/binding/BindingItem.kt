/*
 * List item bound through data binding. It implements ViewHolderHelper itself and forwards holder
 * creation, binding and view type to a single DataBindingViewHolderHelper built from layoutId
 * through LayoutIdViewFactory. Diff identity comes from comparable, which by default is a
 * DefaultComparable of the data. The item carries options and decoration unchanged.
 */
package ru.gardetra.sbis.list.view.binding

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable

/**
 * Элемент списка на data binding: разметка [layoutId], данные передаются в её переменную viewModel.
 */
open class BindingItem<DATA : Any>(
    data: DATA,
    @LayoutRes layoutId: Int,
    comparable: ComparableItem<DATA> = DefaultComparable(data),
    options: Options = Options(),
    override val decoration: ItemDecoration? = null
) : Item<DATA, DataBindingViewHolder>(data, null, comparable, options),
    ViewHolderHelper<DATA, DataBindingViewHolder> {

    /**
     * One helper per item, created together with the item and used for the item's whole life.
     */
    private val helper = DataBindingViewHolderHelper<DATA>(LayoutIdViewFactory(layoutId))

    override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder = helper.createViewHolder(parentView)

    override fun bindToViewHolder(data: DATA, viewHolder: DataBindingViewHolder) = helper.bindToViewHolder(data, viewHolder)

    /**
     * SbisList turns this value into a view type index, so items that return equal values can
     * reuse each other's holders.
     */
    override fun getViewHolderType(): Any = helper.getViewHolderType()
}
