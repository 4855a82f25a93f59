package ru.gardetra.sbis.news.ui.repost.selection.group.data

import ru.gardetra.sbis.design.selection.ui.contract.SelectorItemModel

/**
 * Группа (канал) в списке выбора получателей репоста.
 *
 * @property address идентификатор канала строкой, по нему группа отмечается выбранной
 * @property imageUrl адрес фото группы, пустая строка - без фото
 */
data class RepostGroupSelectorItem(
    override val title: String,
    override val subtitle: String?,
    val address: String,
    override val counter: Int,
    val imageUrl: String
) : SelectorItemModel {

    override val id: String
        get() = address
}
