package ru.gardetra.sbis.attachments.ui.viewmodel.base

/**
 * Элемент списка экрана вложений.
 *
 * @property id идентификатор элемента в списке.
 * @property itemViewType тип ячейки.
 */
abstract class UiListItem(open val id: String, open val itemViewType: Int)
