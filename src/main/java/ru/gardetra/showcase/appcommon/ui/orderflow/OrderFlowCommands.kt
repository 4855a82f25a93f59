package ru.gardetra.showcase.appcommon.ui.orderflow

import java.util.ArrayList
import ru.obnera.models.model.Company

/**
 * Команды потока заказа, которые экраны внутри потока передают его хосту.
 */
interface OrderFlowCommands {

    /** Показать следующий экран потока. */
    fun requestShowNextScreen()

    /**
     * Показать предыдущий экран потока.
     * @param fromDeliveryAddressEditor возврат из редактора адреса доставки.
     */
    fun requestShowPreviousScreen(fromDeliveryAddressEditor: Boolean)

    /** Завершить поток заказа. */
    fun requestForceFinishFlow()

    /** Показать панель выбора точки продаж. */
    fun requestShowSalePointPanel(salePointList: ArrayList<Company>)
}
