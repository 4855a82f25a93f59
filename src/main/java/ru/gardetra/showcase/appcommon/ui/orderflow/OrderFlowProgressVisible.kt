package ru.gardetra.showcase.appcommon.ui.orderflow

/**
 * Экран внутри потока заказа, которому хост передаёт видимость прогресса.
 */
interface OrderFlowProgressVisible {

    fun setProgressVisible(visible: Boolean)
}
