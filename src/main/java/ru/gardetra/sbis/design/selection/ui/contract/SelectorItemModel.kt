package ru.gardetra.sbis.design.selection.ui.contract

/**
 * Элемент списка экрана выбора: по [id] выбранный элемент отмечается в списке.
 *
 * @property title название
 * @property subtitle подпись под названием, null - без подписи
 * @property counter счётчик справа, 0 - без счётчика
 */
interface SelectorItemModel {
    val id: String
    val title: String
    val subtitle: String?
    val counter: Int
}
