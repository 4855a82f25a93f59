/*
 * Adapts a holder class to the list library's ViewHolderHelper. A caller-supplied key names the
 * row kind, the factory builds a holder for a given parent, and binding forwards the model to the
 * holder's own bind.
 */
package ru.gardetra.sbis.design.reactions.authors.content.ui.crud.holders

import android.view.ViewGroup
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.design.reactions.authors.content.data.ReactionAuthorsItemData
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/** Хэлпер для создания и привязки холдеров. */
internal class ReactionAuthorsViewHolderHelper<T: AbstractViewHolder<ReactionAuthorsItemData>>(
    private val viewHolderType: Any,
    private val holderFactory: (viewGroup: ViewGroup) -> T,
): ViewHolderHelper<ReactionAuthorsItemData, T> {

    override fun getViewHolderType(): Any = viewHolderType

    override fun bindToViewHolder(data: ReactionAuthorsItemData, viewHolder: T) {
        viewHolder.bind(data)
    }

    /**
     * Each call builds a new holder from the factory, which receives the parent it needs for
     * inflation.
     */
    override fun createViewHolder(parentView: ViewGroup): T = holderFactory(parentView)

}
