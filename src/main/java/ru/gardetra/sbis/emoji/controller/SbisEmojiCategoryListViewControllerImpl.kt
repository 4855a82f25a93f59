/*
 * Drives the category strip: init sets the background, stores the view and adapter and hooks the
 * adapter's click callback, so it must run before the other methods touch the lateinit fields.
 * setCategories rebuilds the items and preselects the first category. Clicks and
 * setSelectedCategory both go through selectCategory, which updates the isSelected flags and
 * notifies the adapter per index. layout places the children in equal-width slots across the view.
 */
package ru.gardetra.sbis.emoji.controller

import androidx.core.view.children
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.emoji.internal_view.SbisEmojiCategoryListView
import ru.gardetra.sbis.emoji.internal_view.category_list.CategoryListAdapter
import ru.gardetra.sbis.emoji.internal_view.category_list.CategoryListItem
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import timber.log.Timber

/**
 * Максимально ожидаемое количество категорий.
 *
 * При увеличении реализация контроллера на корректна.
 */
private const val MAX_EXPECTED_CATEGORIES = 9

/**
 * Контроллер отображения вьюхи с перечислением категорий.
 */
internal class SbisEmojiCategoryListViewControllerImpl(
    private val styleHolder: EmojiPickerStyleHolder,
    private val onSelectedCategoryChangedByClick: (newCategoryId: String) -> Unit
) : SbisEmojiCategoryListViewController {

    private lateinit var view: SbisEmojiCategoryListView
    private lateinit var adapter: CategoryListAdapter
    /**
     * Click indices from the adapter are looked up here, so this list must stay in the order given
     * to setItems.
     */
    private val adapterItems = mutableListOf<CategoryListItem>()
    private var selectedCategoryId: String? = null

    override fun init(view: SbisEmojiCategoryListView, adapter: CategoryListAdapter) {
        view.setBackgroundColor(styleHolder.color.pickerCategoriesBackground)
        this.view = view
        adapter.onCategoryClick = ::onCategoryClick
        this.adapter = adapter
    }

    /**
     * Обработка клика пользователем по иконке категории.
     */
    private fun onCategoryClick(index: Int) {
        val item = adapterItems[index]
        // Only a click that changes the selection reports outward; setSelectedCategory never
        // invokes this callback.
        if (item.id != selectedCategoryId) {
            onSelectedCategoryChangedByClick(item.id)
        }
        selectCategory(item.id)
    }

    override fun layout() {
        // Avoids dividing by zero when there are no categories.
        if (view.childCount == 0) return
        val cellWidth = view.getChildAt(0).measuredWidth
        // Each child gets an equal slot and is centred in it, assuming all cells match the first
        // one's width: width 900, 9 children, cell 60 gives slot 100 and padding 20, so child i
        // starts at x = 100·i + 20.
        val paddingFacet = view.measuredWidth / view.childCount
        val leftPadding = (paddingFacet - cellWidth) / 2

        var nextCellPosition = 0
        view.children.forEach { child ->
            child.layout(
                nextCellPosition + leftPadding,
                (view.measuredHeight - child.measuredHeight) / 2
            )
            nextCellPosition += paddingFacet
        }
    }

    override fun setCategories(categories: List<SbisEmojiCategoryViewModel>) {
        // Empty input leaves no selection (null).
        selectedCategoryId = categories.firstOrNull()?.id
        if (categories.size > MAX_EXPECTED_CATEGORIES) {
            Timber.e("Компонент не рассчитан на отображение более чем $MAX_EXPECTED_CATEGORIES категорий (задано ${categories.size})")
        }
        adapterItems.clear()
        adapterItems.addAll(categories.map { CategoryListItem(id = it.id, icon = it.icon, isSelected = it.id == selectedCategoryId) })
        adapter.setItems(adapterItems)
    }

    /**
     * Выделить указанную категорию.
     */
    private fun selectCategory(categoryId: String) {
        // Repeating the current id does nothing; an id not in the list deselects every item.
        if (categoryId == selectedCategoryId) return
        selectedCategoryId = categoryId
        adapterItems.forEachIndexed { index, item ->
            val shouldBeSelected = item.id == categoryId
            // Only items whose flag actually flips are notified, so usually two rows rebind.
            if (item.isSelected != shouldBeSelected) {
                item.isSelected = shouldBeSelected
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun setSelectedCategory(categoryId: String) {
        selectCategory(categoryId = categoryId)
    }
}
