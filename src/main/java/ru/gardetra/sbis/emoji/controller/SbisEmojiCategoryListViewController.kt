package ru.gardetra.sbis.emoji.controller

import ru.gardetra.sbis.emoji.internal_view.SbisEmojiCategoryListView
import ru.gardetra.sbis.emoji.internal_view.category_list.CategoryListAdapter
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel

/**
 * Контроллер отображения вьюхи с перечислением категорий.
 */
internal interface SbisEmojiCategoryListViewController {

    /**
     * Инициализировать ссылки для вспомогательных методов.
     */
    fun init(view: SbisEmojiCategoryListView, adapter: CategoryListAdapter)

    /**
     * Размещение дочерних view.
     */
    fun layout()

    /**
     * Сформировать список категорий для указанных элементов.
     */
    fun setCategories(categories: List<SbisEmojiCategoryViewModel>)

    /**
     * Устновка выделения выбранного пользователем элемента.
     *
     * Необходимо вызывать для синхронизации с выбором пользователя в других частях вьюхи.
     */
    fun setSelectedCategory(categoryId: String)
}
