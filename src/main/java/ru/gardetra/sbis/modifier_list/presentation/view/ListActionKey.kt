package ru.gardetra.sbis.modifier_list.presentation.view

/**
 * Внутренние типы возможных действий элементов.
 */
enum class ListActionKey {
    /**
     * Each constant tags one kind of click an item can report.
     */
    FOLDER_CLICK,
    ADD_BUTTON_CLICK,
    REMOVE_BUTTON_CLICK,
    ADD_SOLD_OUT_PRODUCT_CLICK
}
