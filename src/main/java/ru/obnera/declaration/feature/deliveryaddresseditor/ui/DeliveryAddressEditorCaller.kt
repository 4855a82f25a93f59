package ru.obnera.declaration.feature.deliveryaddresseditor.ui

/**
 * Откуда открыт редактор адреса доставки.
 */
enum class DeliveryAddressEditorCaller {
    /** Из оформления заказа. */
    ORDER,

    /** По кнопке адреса в карточке компании. */
    ADDRESS_BUTTON
}
