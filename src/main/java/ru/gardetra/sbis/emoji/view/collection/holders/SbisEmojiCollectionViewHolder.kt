/*
 * Holds the click wiring shared by emoji cells. The listener is attached once, when the holder is
 * created, and reads itemModel only at click time. Each subclass bind must therefore set
 * itemModel, or a click will hit the unset lateinit field.
 */
package ru.gardetra.sbis.emoji.view.collection.holders

import android.view.View
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.emoji.model.SbisEmojiViewModel
import ru.gardetra.sbis.emoji.view.collection.SbisEmojiCollectionItem

abstract class SbisEmojiCollectionViewHolder(
    view: View,
    private val clickListener: (SbisEmojiViewModel) -> Unit
) : CollectionView.ViewHolder(view) {

    lateinit var itemModel: SbisEmojiCollectionItem

    init {
        itemView.setOnClickListener {
            clickListener.invoke(itemModel.emojiAndCounterViewModel.emoji)
        }
    }

    /**
     * Отображает данные на [view]
     *
     * @param item - Наиболее полные данные объекта
     */
    abstract fun bind(item: SbisEmojiCollectionItem)
}
