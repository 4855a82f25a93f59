package ru.gardetra.sbis.design.selection.ui.model

/**
 * Элемент списка выбора.
 *
 * @property id идентификатор элемента
 * @property title название
 * @property subtitle пояснение под названием
 * @property counter счётчик справа, 0 - не показывается
 */
interface SelectorItemModel {
    val id: String
    val title: String
    val subtitle: String?
    val counter: Int get() = 0
}
