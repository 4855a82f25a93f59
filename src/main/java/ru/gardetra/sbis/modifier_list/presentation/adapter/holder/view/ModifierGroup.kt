package ru.gardetra.sbis.modifier_list.presentation.adapter.holder.view

import androidx.annotation.ColorInt

/**
 * Сколько модификаторов группы можно выбрать: от [min] до [max]; 0 - без ограничения.
 */
internal data class GroupQuantity(
    val min: Int,
    val max: Int
)

/**
 * Данные заголовка группы модификаторов.
 *
 * @property isNested вложена ли группа в другой модификатор
 * @property isSelected выделена ли группа
 * @property isOpen раскрыта ли группа
 * @property canToggle можно ли раскрыть/свернуть группу
 * @property quantity правило количества выбираемых модификаторов
 * @property isReservationStage стадия бронирования (правило выбора показывается только на ней)
 * @property name название группы
 * @property ruleColor цвет текста правила
 * @property startOffset отступ слева
 */
internal data class ModifierGroup(
    val isNested: Boolean,
    val isSelected: Boolean,
    val isOpen: Boolean,
    val canToggle: Boolean,
    val quantity: GroupQuantity,
    val isReservationStage: Boolean,
    val name: String,
    @ColorInt val ruleColor: Int,
    val startOffset: Int
)
