/*
 * Direction of a one-step quantity change from a cart item.
 */
package ru.gardetra.sbis.common_catalog_items_design.cart_widget.holder

enum class ChangeCountAction {
    ADD,
    REMOVE
}
