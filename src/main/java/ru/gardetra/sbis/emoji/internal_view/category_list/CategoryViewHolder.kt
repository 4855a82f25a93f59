package ru.gardetra.sbis.emoji.internal_view.category_list

import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiCategoryItemView

/**
 * ViewHolder иконки категории.
 *
 * @param itemView вью иконки категории
 * @param onCategoryClick лямбда-callback, дергаемый при тапе на иконку категории
 *
 */
internal class CategoryViewHolder(
    itemView: SbisEmojiCategoryItemView,
    onCategoryClick: (Int) -> Unit
) : CollectionView.ViewHolder(itemView) {

    init {
        // The position is read at tap time, not at creation, so it follows the holder after it is
        // rebound to another item.
        itemView.setOnClickListener { onCategoryClick.invoke(adapterPosition) }
    }

    private val categoryItemView: SbisEmojiCategoryItemView = itemView

    /**
     * The same view is returned so a caller can keep using the bound cell.
     */
    fun bind(item: CategoryListItem): SbisEmojiCategoryItemView {
        categoryItemView.setIcon(item.icon)
        categoryItemView.setSelected(item.isSelected)
        return categoryItemView
    }

}
