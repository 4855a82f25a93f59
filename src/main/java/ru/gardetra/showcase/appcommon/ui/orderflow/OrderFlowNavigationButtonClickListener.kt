package ru.gardetra.showcase.appcommon.ui.orderflow

/**
 * Экран внутри потока заказа, которому хост передаёт нажатие навигационной кнопки.
 */
interface OrderFlowNavigationButtonClickListener {

    fun onNavigationButtonClick()
}
