/*
 * Binds an EmojiWithCounter to a SbisEmojiAndCounterView by pushing its model and selection flag
 * into the view, and reports taps to the owner as the holder's adapter position.
 */
package ru.gardetra.sbis.emoji.view.list.holder

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.emoji.view.SbisEmojiAndCounterView
import ru.gardetra.sbis.emoji.view.list.EmojiWithCounter

internal class EmojiAndCounterViewHolder(
    private val view: SbisEmojiAndCounterView,
    onItemClick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        // bindingAdapterPosition is read when the tap happens rather than when the holder is
        // created, so it follows later item moves.
        view.setOnClickListener { onItemClick(bindingAdapterPosition) }
    }

    fun bind(item: EmojiWithCounter) {
        view.update(item.model)
        view.isSelected = item.isSelected
    }

    val hasCounter: Boolean
        get() = view.hasCounter
}
