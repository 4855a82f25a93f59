package ru.gardetra.showcase.company_details_about.domain

import ru.obnera.models.model.chips_menu_elements.ChipsIds

/**
 * Данные элемента ленты для шапки меню.
 *
 * @property isMenu    элемент относится к меню (сам элемент меню или чипсы меню)
 * @property chipsIds  чипсы элемента меню, null - не элемент меню
 * @property isTopItem элемент первый в ленте
 */
data class MediatorInformation(
    val isMenu: Boolean,
    val chipsIds: ChipsIds?,
    val isTopItem: Boolean
)
