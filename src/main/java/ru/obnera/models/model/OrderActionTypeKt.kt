/*
 * Converts order action types in both directions between the app's OrderActionType and the
 * generated web client type, so actions read from the server and sent back use matching constants.
 */
package ru.obnera.models.model

import ru.evlaria.clients.common.generated.OrderActionType as WebOrderActionType

fun OrderActionType.map(): WebOrderActionType = when (this) {
    // REPEAT pairs with CAN_REPEAT, the only constant whose name differs between the two types;
    // every other branch pairs constants with the same name.
    OrderActionType.REPEAT -> WebOrderActionType.CAN_REPEAT
    OrderActionType.CANCEL -> WebOrderActionType.CANCEL
    OrderActionType.PAY_FOR_ORDER -> WebOrderActionType.PAY_FOR_ORDER
    OrderActionType.CALL_WAITER -> WebOrderActionType.CALL_WAITER
    OrderActionType.REVIEW_ORDER -> WebOrderActionType.REVIEW_ORDER
    OrderActionType.PAY_TIPS -> WebOrderActionType.PAY_TIPS
    OrderActionType.CHAT -> WebOrderActionType.CHAT
    OrderActionType.CALENDAR -> WebOrderActionType.CALENDAR
}

/**
 * Inverse of the mapping above: for each listed constant, mapping one way and then back returns
 * the constant you started with.
 */
fun WebOrderActionType.map(): OrderActionType = when (this) {
    WebOrderActionType.CAN_REPEAT -> OrderActionType.REPEAT
    WebOrderActionType.CANCEL -> OrderActionType.CANCEL
    WebOrderActionType.PAY_FOR_ORDER -> OrderActionType.PAY_FOR_ORDER
    WebOrderActionType.CALL_WAITER -> OrderActionType.CALL_WAITER
    WebOrderActionType.REVIEW_ORDER -> OrderActionType.REVIEW_ORDER
    WebOrderActionType.PAY_TIPS -> OrderActionType.PAY_TIPS
    WebOrderActionType.CHAT -> OrderActionType.CHAT
    WebOrderActionType.CALENDAR -> OrderActionType.CALENDAR
}
