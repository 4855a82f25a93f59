/*
 * Matches emoji list entries for DiffUtil: identity by class and emoji id, content by equality.
 */
package ru.gardetra.sbis.emoji.view.list

import androidx.recyclerview.widget.DiffUtil

/**
 * [DiffUtil.ItemCallback] для элементов списка эмоджи.
 */
internal class EmojiDiffCallback : DiffUtil.ItemCallback<EmojiListItem>() {

    override fun areItemsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
        // For stub and More entries both safe casts yield null, so any two entries of one such
        // class count as the same item.
        return if (oldItem::class.java == newItem::class.java) {
            (oldItem as? EmojiWithCounter)?.id == (newItem as? EmojiWithCounter)?.id
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: EmojiListItem, newItem: EmojiListItem): Boolean {
        return oldItem == newItem
    }
}
