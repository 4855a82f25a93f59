package ru.gardetra.sbis.news.ui.newslist.reaction_menu

/**
 * Интерфейс для прослушивания нажатия на элементы меню
 */
internal interface NewsReactionMenuItemClickListener {
    /**
     * Called only for items resolved from a selected menu id.
     */
    fun onItemClicked(item: NewsReactionMenuItem)
}
