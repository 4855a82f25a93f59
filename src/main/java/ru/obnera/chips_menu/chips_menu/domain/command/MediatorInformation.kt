package ru.obnera.chips_menu.chips_menu.domain.command

import ru.obnera.models.model.chips_menu_elements.ChipsIds

/**
 * Данные элемента меню для шапки: папки [chipsIds], к которым он относится.
 */
data class MediatorInformation(val chipsIds: ChipsIds)
