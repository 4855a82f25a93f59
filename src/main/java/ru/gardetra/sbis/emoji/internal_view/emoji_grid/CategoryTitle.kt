package ru.gardetra.sbis.emoji.internal_view.emoji_grid

/**
 * Item в emoji-grid, изображающий название категории.
 *
 * @property category Название категории.
 * @property id Идентификатор категории.
 *
 */
internal data class CategoryTitle(
    val category: String,
    val id: String
) : EmojiGridItem {

    /**
     * Identity is full data equality, so a renamed title is a new item, not a content change.
     */
    override fun isTheSame(other: EmojiGridItem): Boolean {
        return this == other
    }

}
