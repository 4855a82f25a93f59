package ru.obnera.chips_menu.utils

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Помощник холдеров: создаёт холдер фабрикой [factory] и привязывает к нему данные; [type] - тип
 * холдера, по которому список переиспользует холдеры.
 */
internal class DefaultHolderHelper(
    private val factory: (ViewGroup) -> AbstractViewHolder<Any>,
    private val type: Int
) : ViewHolderHelper<Any, AbstractViewHolder<Any>> {

    override fun createViewHolder(parentView: ViewGroup): AbstractViewHolder<Any> = factory(parentView)

    override fun bindToViewHolder(data: Any, viewHolder: AbstractViewHolder<Any>) {
        viewHolder.bind(data)
    }

    override fun getViewHolderType(): Any = type
}
