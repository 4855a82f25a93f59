package ru.gardetra.sbis.base_components.adapter.selectable

/**
 * Выделение элемента списка [ITEM], открытого в деталях: на планшете [isTablet] выделенный элемент
 * подсвечивается; [isSameItem] определяет, один ли это элемент.
 */
class SelectionHelper<ITEM>(
    val isTablet: Boolean,
    val isSameItem: (item1: ITEM, item2: ITEM) -> Boolean
)
