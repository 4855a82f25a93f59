/*
 * Receipt states; PENDING makes Purchase report values missed on first load.
 */
package ru.obnera.models.model

/**
 * Статус чека.
 */
enum class ReceiptStatus {
    PENDING,
    PROCEEDED,
    NOT_RECEIVED_NOT_FOUND
}
