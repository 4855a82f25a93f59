/*
 * Status values of a table order; TableSale mapping picks one by the service status name.
 */
package ru.obnera.models.model.order_from_table

/**
 * Статус заказа за столом.
 */
enum class OrderStatusType {
    DRAFT,
    NOT_CONFIRMED,
    CONFIRMED,
    ACTIVE,
    ON_DELIVERY,
    FINISHED,
    CANCELED,
    REFUND
}
