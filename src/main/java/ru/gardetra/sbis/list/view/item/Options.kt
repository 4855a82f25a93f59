package ru.gardetra.sbis.list.view.item

/**
 * Настройки элемента списка.
 *
 * @property onItemClick действие по нажатию на элемент.
 * @property onItemLongClick действие по долгому нажатию на элемент.
 * @property spanSize сколько колонок занимает элемент (0 - по умолчанию секции).
 * @property isSelectable можно ли выделить элемент.
 * @property isSelected выделен ли элемент.
 * @property highPriorityClickEnabled нажатие на элемент обрабатывается раньше нажатий его дочерних view.
 * @property focusable может ли элемент получать фокус.
 * @property customBackground элемент рисует свой фон сам.
 * @property customSidePadding элемент задаёт боковые отступы сам.
 * @property isDraggable можно ли перетаскивать элемент.
 * @property isSwipeable можно ли смахивать элемент.
 * @property isFullSpan занимает ли элемент всю строку сетки.
 * @property allowClick элемент нажимается (нажатия обрабатывает его собственная привязка).
 * @property isLongTapEnabled элемент откликается на долгое нажатие.
 * @property consumeEndActions элемент сам обрабатывает действия в конце смахивания.
 */
data class Options(
    val onItemClick: (() -> Unit)? = null,
    val onItemLongClick: (() -> Unit)? = null,
    val spanSize: Int = 0,
    val isSelectable: Boolean = false,
    val isSelected: Boolean = false,
    val highPriorityClickEnabled: Boolean = false,
    val focusable: Boolean = false,
    val customBackground: Boolean = false,
    val customSidePadding: Boolean = false,
    val isDraggable: Boolean = false,
    val isSwipeable: Boolean = false,
    val isFullSpan: Boolean = false,
    val allowClick: Boolean = false,
    val isLongTapEnabled: Boolean = false,
    val consumeEndActions: Boolean = false
)
