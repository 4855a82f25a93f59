package ru.gardetra.showcase.tablebooking.contract.internal

import ru.obnera.models.model.MultiPickerItem
import ru.obnera.models.model.MultiPickerListParams

/**
 * Роутер экрана выбора столика.
 */
interface TableBookingRouterContract {

    /** Заменить барабан [guestItem] (по его метке) в открытом выборе даты, времени и гостей. */
    fun updateDateTimeGuestPicker(guestItem: MultiPickerItem)

    /** Принудительно завершить оформление заказа. */
    fun requestForceFinishOrderFlow()

    /** Открыть звонилку с номером [phone]. */
    fun toPhoneDialer(phone: String)

    /** Открыть выбор даты, времени и гостей по [params]. */
    fun toDateTimeGuestsPicker(params: MultiPickerListParams)
}
