package ru.gardetra.sbis.list.view.binding

import android.view.ViewGroup
import ru.gardetra.sbis.list.BR
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Создаёт холдеры по разметке из [viewFactory] и передаёт данные в её переменную viewModel,
 * затем в [callback], если он есть.
 */
open class DataBindingViewHolderHelper<DATA>(
    private val viewFactory: LayoutIdViewFactory,
    private val callback: ViewHolderCallback<DATA>? = null
) : ViewHolderHelper<DATA, DataBindingViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder =
        DataBindingViewHolder(viewFactory.createBinding(parentView))

    override fun bindToViewHolder(data: DATA, viewHolder: DataBindingViewHolder) {
        viewHolder.setVariable(BR.viewModel, data)
        callback?.onBind(data, viewHolder)
    }

    override fun getViewHolderType(): Any = viewFactory.layoutId
}
