package ru.gardetra.sbis.list.view.binding

import android.view.ViewGroup
import ru.gardetra.sbis.list.BR
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Создаёт холдеры по разметке из [viewFactory] и передаёт данные в её переменную viewModel.
 */
open class DataBindingViewHolderHelper<DATA>(
    private val viewFactory: LayoutIdViewFactory
) : ViewHolderHelper<DATA, DataBindingViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): DataBindingViewHolder =
        DataBindingViewHolder(viewFactory.createBinding(parentView))

    override fun bindToViewHolder(data: DATA, viewHolder: DataBindingViewHolder) {
        viewHolder.setVariable(BR.viewModel, data)
    }

    override fun getViewHolderType(): Any = viewFactory.layoutId
}
