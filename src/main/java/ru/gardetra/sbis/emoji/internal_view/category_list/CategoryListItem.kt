package ru.gardetra.sbis.emoji.internal_view.category_list

/**
 * Модель иконки категории в списке категорий.
 *
 * @property id уникальный идентификатор
 * @property icon строка иконки
 * @property isSelected признак выделения
 *
 */
internal data class CategoryListItem(
    val id: String,
    val icon: String,
    var isSelected: Boolean = false
)
