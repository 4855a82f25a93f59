/*
 * Names the kinds of action that can apply to an order.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class OrderActionType {
    CHAT,
    PAY_FOR_ORDER,
    PAY_TIPS,
    REVIEW_ORDER,
    CALL_WAITER,
    CAN_REPEAT,
    CANCEL,
    CALENDAR
}
