/*
 * Tells DiffUtil how emoji-grid items match: two items are the same if they are the same object,
 * or if they share a concrete class and isTheSame accepts them; contents are compared with equals.
 */
package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil.ItemCallback для emoji-grid.
 *
 */
internal class EmojiGridDiffCallback : DiffUtil.ItemCallback<EmojiGridItem>() {

    override fun areItemsTheSame(oldItem: EmojiGridItem, newItem: EmojiGridItem): Boolean {
        return when {
            oldItem === newItem -> true
            // Because this check runs first, each isTheSame implementation only receives items of
            // its own class.
            oldItem.javaClass != newItem.javaClass -> false
            else -> oldItem.isTheSame(newItem)
        }
    }

    override fun areContentsTheSame(oldItem: EmojiGridItem, newItem: EmojiGridItem): Boolean {
        return oldItem == newItem
    }

}
