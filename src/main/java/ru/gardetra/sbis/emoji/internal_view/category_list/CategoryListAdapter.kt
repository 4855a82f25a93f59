/*
 * Builds the category icon row: each holder gets a square SbisEmojiCategoryItemView sized from
 * styleHolder, and binding copies an item's icon and selection state onto that view. Set
 * onCategoryClick before the list creates holders, because each holder keeps the lambda it was
 * given when it was made.
 */
package ru.gardetra.sbis.emoji.internal_view.category_list

import android.content.Context
import android.view.ViewGroup
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiCategoryItemView
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Адаптер списка иконок категорий.
 */
internal class CategoryListAdapter(
    private val context: Context,
    private val styleHolder: EmojiPickerStyleHolder
) : AbstractListViewAdapter<CategoryListItem, CategoryViewHolder>() {

    /**
     * Слушатель тапа на иконку категории.
     */
    var onCategoryClick: (Int) -> Unit = {}

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // getItem(position) supplies the CategoryListItem, and the holder applies its icon and
        // isSelected to the reused view.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            createCategoryItemView(context, styleHolder),
            onCategoryClick
        )
    }

    private fun createCategoryItemView(context: Context, styleHolder: EmojiPickerStyleHolder): SbisEmojiCategoryItemView {
        return SbisEmojiCategoryItemView(context).apply {
            // pickerCategoryItemSize is used for both width and height, so every icon cell is
            // square.
            styleHolder.size.pickerCategoryItemSize.let { categoryItemSize ->
                layoutParams = ViewGroup.LayoutParams(categoryItemSize, categoryItemSize)
            }
        }
    }

}
