/*
 * Lists the actions that can be offered on an order.
 */
package ru.obnera.models.model

/**
 * Действие над заказом.
 */
enum class OrderActionType {
    REPEAT,
    CANCEL,
    PAY_FOR_ORDER,
    CALL_WAITER,
    REVIEW_ORDER,
    PAY_TIPS,
    CHAT,
    CALENDAR
}
