package ru.gardetra.sbis.design.design_menu.model

import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth

/**
 * Настройки панельки с меню.
 *
 * @param widthMode       Ширина панельки.
 * @param heightMode      Режим растягивания панельки по высоте, по умолчанию [MenuPanelHeightMode.Default].
 * @param isShadowEnabled Включить/выключить тень.
 */
data class MenuPanelSettings(
    val widthMode: PanelWidth = PanelWidth.CENTER_HALF,
    val heightMode: MenuPanelHeightMode = MenuPanelHeightMode.Default(),
    val isShadowEnabled: Boolean = true
)
