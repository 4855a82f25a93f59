package ru.gardetra.sbis.attachments.ui.viewmodel.base

/**
 * Элемент списка экрана вложений.
 *
 * @property id идентификатор элемента в списке.
 * @property itemViewType тип ячейки.
 */
abstract class UiListItem(val id: String, val itemViewType: Int)
