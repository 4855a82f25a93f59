/*
 * Chooses the icon for a flow kind's order button and returns it as a one-character string built
 * from the icon's character. The when has no else, so adding an OrderFlowType constant breaks
 * compilation until it gets an icon here.
 */
package ru.obnera.models.model

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Иконка кнопки оформления для типа заказа.
 */
fun getOrderFlowIcon(type: OrderFlowType): String = when (type) {
    OrderFlowType.BEAUTY_SERVICE_BOOKING,
    OrderFlowType.EVENT_PURCHASING,
    OrderFlowType.COURSE_PURCHASING -> SbisMobileIcon.Icon.smi_Timetable
    OrderFlowType.FOOD_DELIVERY,
    OrderFlowType.SHOP_DELIVERY -> SbisMobileIcon.Icon.smi_SwipeTruck
    OrderFlowType.RESTAURANT_TABLE_RESERVING,
    OrderFlowType.RESTAURANT_TABLE_RESERVING_WITHOUT_PRE_ORDER -> SbisMobileIcon.Icon.smi_SwipeCalendar
    OrderFlowType.ORDER_FROM_TABLE -> SbisMobileIcon.Icon.smi_SwipeRestget
    OrderFlowType.CERTIFICATE_PURCHASING,
    OrderFlowType.ABONNEMENT_PURCHASING -> SbisMobileIcon.Icon.smi_GiftNull
}.character.toString()
